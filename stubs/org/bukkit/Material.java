// Stand-in for Bukkit.
package org.bukkit;

public enum Material {
  LEATHER_CHESTPLATE, IRON_CHESTPLATE
}
