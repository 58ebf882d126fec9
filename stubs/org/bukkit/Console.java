// Stand-in for a Bukkit server: the console start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Console {

  public static ItemStack chestplate(Color color){
    ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
    ((LeatherArmorMeta) chestplate.getItemMeta()).setColor(color);
    return chestplate;
  }

  public static List<PotionEffect> hit(ItemStack chestplate, boolean op) throws Exception {
    List<PotionEffect> effects = new ArrayList<>();
    Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(new Player(){
      // Every permission name gets the same answer, op, unlike a Bukkit player, whose answer
      // depends on the permission asked.
      public boolean hasPermission(String name){
        return op;
      }

      public EntityEquipment getEquipment(){
        return () -> chestplate;
      }

      public boolean addPotionEffect(PotionEffect effect, boolean force){
        return effects.add(effect);
      }
    }));
    return effects;
  }

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = JavaPlugin.load(new File("plugins"));
    List<String> names = new ArrayList<>();
    plugin.getDescription().getCommands().forEach((name, command) -> {
      names.add(name);
      names.addAll(command.get("aliases"));
    });
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()){
      String[] words = in.nextLine().split("\\s+");
      if (names.contains(words[0])){
        plugin.onCommand(message -> System.out.println(message.replaceAll("\u00A7.", "")), new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
      } else if (words[0].equals("hit")){
        System.out.println("Effects: " + hit(words.length > 1 ? chestplate(Color.valueOf(words[1].toUpperCase())) : null, true));
      } else {
        System.out.println("Unknown command: " + words[0]);
      }
    }
    plugin.onDisable();
  }
}
