/*
 * Checks the plugin end to end on the stub server. Each test loads a new plugin into a fresh
 * temporary plugins folder. Commands go through onCommand with a sender that appends every message
 * to one string. Hits go through Console.hit, which returns the potion effects the player
 * received. Config edits take effect only after the "ae reload" command.
 */
package me.Noah.ArmorEffects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.Color;
import org.bukkit.Console;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArmorEffectsTest {

  @Rule
  public TemporaryFolder plugins = new TemporaryFolder();
  private final ItemStack black = Console.chestplate(Color.BLACK);
  private ArmorEffects plugin;
  private Path config;

  @Before
  public void enable() throws Exception {
    // Loading also replaces the static plugin manager, so listeners from earlier tests' plugins
    // never receive these hits.
    plugin = (ArmorEffects) JavaPlugin.load(plugins.getRoot());
    config = plugins.getRoot().toPath().resolve("ArmorEffects/config.yml");
  }

  private String command(String label, String... args){
    StringBuilder messages = new StringBuilder();
    plugin.onCommand(messages::append, new Command(), label, args);
    return messages.toString();
  }

  @Test
  public void enableSavesConfigAndCommandsAnswer() throws Exception {
    assertTrue(new String(Files.readAllBytes(config)).contains("moredamage: lime"));
    assertTrue(command("armoreffects").contains("Version: v1.0"));
    assertTrue(command("ae", "help").contains("/ae reload - Reloads"));
    assertTrue(command("ae", "list").contains("Lime - Increase Damage"));
  }

  @Test
  public void hitGivesTheEffectOfTheReloadedConfig() throws Exception {
    assertEquals("[DAMAGE_RESISTANCE:100t-x1]", Console.hit(black, true).toString());
    // The file now holds only this key, so every other key falls back to the bundled defaults.
    Files.write(config, "length-in-seconds:\n  damageresist: 2\n".getBytes());
    assertTrue(command("ae", "reload").contains("Reloaded"));
    // Two seconds becomes 40 ticks, at 20 ticks per second, and the default of 100 ticks matches
    // five seconds.
    assertEquals("[DAMAGE_RESISTANCE:40t-x1]", Console.hit(black, true).toString());
  }

  @Test
  public void hitGivesNothingWithoutPermissionLeatherOrNumber() throws Exception {
    assertTrue(Console.hit(black, false).isEmpty());
    assertTrue(Console.hit(new ItemStack(Material.IRON_CHESTPLATE, 1), true).isEmpty());
    assertTrue(Console.hit(null, true).isEmpty());
    // A value that is not a number must give no effect, since an exception from the handler would
    // pass through callEvent and fail the test.
    Files.write(config, "length-in-seconds:\n  damageresist: soon\n".getBytes());
    command("ae", "reload");
    assertTrue(Console.hit(black, true).isEmpty());
  }
}
