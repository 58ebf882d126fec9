// Stand-in for Bukkit.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface Player {
  boolean hasPermission(String name);
  EntityEquipment getEquipment();
  boolean addPotionEffect(PotionEffect effect, boolean force);
}
