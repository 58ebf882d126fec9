// Stand-in for Bukkit.
package org.bukkit.inventory;

public interface EntityEquipment {
  ItemStack getChestplate();
}
