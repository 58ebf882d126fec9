// Stand-in for Bukkit.
package org.bukkit;

public enum Color {
  BLACK, ORANGE, GREEN, PURPLE, YELLOW, BLUE, RED, LIME
}
