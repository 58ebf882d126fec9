// Stand-in for Bukkit.
package org.bukkit.potion;

public class PotionEffect {

  private final String text;

  public PotionEffect(PotionEffectType type, int duration, int amplifier){
    // Only this text is kept, unlike Bukkit, which exposes the type, duration and amplifier.
    text = type + ":" + duration + "t-x" + amplifier;
  }

  @Override
  public String toString(){
    return text;
  }
}
