// Stand-in for Bukkit.
package org.bukkit;

public enum ChatColor {
  DARK_GREEN, DARK_PURPLE, GOLD, BOLD, RESET;

  @Override
  public String toString(){
    return "\u00A7" + "256lr".charAt(ordinal());
  }
}
