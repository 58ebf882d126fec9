// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;

public abstract class JavaPlugin {

  private PluginDescriptionFile description;
  private File dataFolder;
  private FileConfiguration config;

  public static JavaPlugin load(File plugins) throws Exception {
    Bukkit.pluginManager = new PluginManager();
    PluginDescriptionFile description = new PluginDescriptionFile(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
    plugin.description = description;
    plugin.dataFolder = new File(plugins, description.getName());
    plugin.onEnable();
    return plugin;
  }

  /**
   * These methods are abstract here, unlike Bukkit, where onEnable, onDisable and onCommand have
   * default bodies.
   */
  public abstract void onEnable();

  public abstract void onDisable();

  public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

  public PluginDescriptionFile getDescription(){
    return description;
  }

  public FileConfiguration getConfig(){
    if (config == null) reloadConfig();
    return config;
  }

  public void reloadConfig(){
    config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
  }

  public void saveConfig(){
    getConfig().save();
  }
}
