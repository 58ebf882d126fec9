// Stand-in for Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class ItemStack {

  private final Material type;
  private Object meta;

  public ItemStack(Material type, int amount){
    this.type = type;
    meta = type == Material.LEATHER_CHESTPLATE ? new LeatherArmorMeta() : new Object();
  }

  public Material getType(){
    return type;
  }

  public Object getItemMeta(){
    // This gives the stored meta itself, unlike Bukkit, which gives a copy.
    return meta;
  }

  public void setItemMeta(Object meta){
    this.meta = meta;
  }
}
