/*
 * Applies potion effects to a player who takes damage from another entity, based on the dye color
 * of their leather chestplate. Each of eight effects has a configured color name under effects.*
 * and a duration in seconds under length-in-seconds.*. checkColor turns a color name into a Bukkit
 * Color, and checkLength reads a duration with a default of 5. Both are read from the config on
 * every hit.
 */
package me.Noah.ArmorEffects;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayChecker implements Listener {

  public final ArmorEffects plugin;
  
  public PlayChecker(ArmorEffects instance){
             plugin = instance;
  }
  
  /**
   * ignoreCancelled is not set, so this handler also runs for hits that other plugins have
   * cancelled.
   */
  @EventHandler (priority=EventPriority.HIGHEST)
  public void onHit(EntityDamageByEntityEvent e){
    // Only the victim is checked; the attacker can be any entity type.
    if (e.getEntityType().equals(EntityType.PLAYER)){
      Player player = (Player)e.getEntity();
      if (player.hasPermission("armoreffects.effects")){
        
        // Missing or non-leather chestplates and bad config values are ignored
        try {
          
          // If the chestplate is not leather, the LeatherArmorMeta cast below throws, and the
          // catch ends handling for this hit.
          Material mat = player.getEquipment().getChestplate().getType();
          ItemStack leather = new ItemStack(mat,1);
          leather.setItemMeta(player.getEquipment().getChestplate().getItemMeta());
          LeatherArmorMeta lam = (LeatherArmorMeta)leather.getItemMeta();
                 
          // The eight checks are independent, so two keys that name the same color both apply. An
          // unrecognized color name gives null, and equals(null) is false, so that effect is
          // skipped.
          if (lam.getColor().equals(checkColor("effects.damageresist"))){
            // The duration is converted from seconds to ticks, e.g. the default 5 gives 100 ticks.
            // Amplifier 1 means level II, and true replaces any existing effect of the same type.
            player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE,(checkLength("length-in-seconds.damageresist")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.fireresist"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,(checkLength("length-in-seconds.fireresist")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.nightvision"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION,(checkLength("length-in-seconds.nightvision")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.invisibility"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY,(checkLength("length-in-seconds.invisibility")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.speed"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,(checkLength("length-in-seconds.speed")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.waterbreathe"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING,(checkLength("length-in-seconds.waterbreathe")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.jump"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP,(checkLength("length-in-seconds.jump")*20),1),true);
          }
          if (lam.getColor().equals(checkColor("effects.moredamage"))){
            player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,(checkLength("length-in-seconds.moredamage")*20),1),true);
          }
        } catch (Exception e1){}
        
      }
    }
  }
  
  /**
   * Matches eight color names case-insensitively; a missing key or any other name returns null.
   */
  public Color checkColor(String path){
    if (plugin.getConfig().getString(path) != null){
      String config = plugin.getConfig().getString(path);
      if (config.equalsIgnoreCase("black")) return Color.BLACK;
      if (config.equalsIgnoreCase("orange")) return Color.ORANGE;
      if (config.equalsIgnoreCase("green")) return Color.GREEN;
      if (config.equalsIgnoreCase("purple")) return Color.PURPLE;
      if (config.equalsIgnoreCase("yellow")) return Color.YELLOW;
      if (config.equalsIgnoreCase("blue")) return Color.BLUE;
      if (config.equalsIgnoreCase("red")) return Color.RED;
      if (config.equalsIgnoreCase("lime")) return Color.LIME;
    }
    return null;
  }
  
  /**
   * Returns seconds, not ticks. A missing key gives 5, and a non-numeric value throws
   * NumberFormatException, which is caught in onHit.
   */
  public int checkLength(String path){
    if (plugin.getConfig().getString(path) != null){
      String length = plugin.getConfig().getString(path);
      return Integer.parseInt(length);
    }
    return 5;
  }
  
}
