// Stand-in for Bukkit.
package org.bukkit.potion;

public enum PotionEffectType {
  DAMAGE_RESISTANCE, FIRE_RESISTANCE, NIGHT_VISION, INVISIBILITY, SPEED, WATER_BREATHING, JUMP, INCREASE_DAMAGE
}
