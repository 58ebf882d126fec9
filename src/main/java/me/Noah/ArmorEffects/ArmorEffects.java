/*
 * Adds potion effects to players based on their dyed leather chestplates, and provides the
 * /armoreffects (or /ae) command. On enable it registers the PlayChecker listener and writes the
 * default config. The listener reads the config through this plugin on every hit, so a reload
 * takes effect on the next hit without re-registering anything.
 */
package me.Noah.ArmorEffects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ArmorEffects extends JavaPlugin {

  /**
   * Built together with the plugin object but only registered as a listener in onEnable; it
   * reaches the config through this instance.
   */
  public PlayChecker play = new PlayChecker(this);
  private PluginDescriptionFile description;
  
  public void onEnable(){
    // Cached here for the version line and getLogPrefix, so both depend on onEnable having run
    // first.
    description = this.getDescription();
    Bukkit.getPluginManager().registerEvents(this.play, this);
    // copyDefaults(true) fills keys missing from the user's config with the bundled defaults, and
    // saveConfig then writes the merged result to disk.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
  
  public void onDisable(){
  }
  
  @Override
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
    
    // The label is whatever alias the sender typed, so both names are accepted; any other label
    // falls through to return false.
    if (label.equalsIgnoreCase("armoreffects") || label.equalsIgnoreCase("ae")){
      
      if (args.length == 0){
        
        // /ae
        
        sender.sendMessage(getPrefix() + "Creator: ExampleDev");
        sender.sendMessage(getPrefix() + "Version: v" + description.getVersion());
        sender.sendMessage(getPrefix() + "Please donate to keep this plugin and the developer active!");
        sender.sendMessage(getPrefix() + "http://donate.example/");
        sender.sendMessage(getPrefix() + "Type /armoreffects <help> for list of commands");
        sender.sendMessage(getPrefix() + "Type /ae <help> for list of commands");
      
      }
      
      // Only args[0] is inspected, case-insensitively; an unknown subcommand sends no message at
      // all.
      if (args.length > 0){
        
        String command = args[0];
        
        if (command.equalsIgnoreCase("help")){
        
          // /ae help
          sender.sendMessage(ChatColor.DARK_PURPLE + "--------- " + ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "ArmorEffects" + ChatColor.RESET + ChatColor.GOLD + "]" + ChatColor.DARK_PURPLE + " ---------");
          sender.sendMessage(getPrefix() + "/ae help - Displays list of commands");
          sender.sendMessage(getPrefix() + "/ae reload - Reloads config file");
          sender.sendMessage(getPrefix() + "/ae list - Lists armor colors and their effects");
          
        }
        
        if (command.equalsIgnoreCase("list")){
          
          // This text is fixed and does not read the config, so the colors and durations it lists
          // can differ from what the listener applies.
          sender.sendMessage(getPrefix() + "These all work for 5 seconds:");
          sender.sendMessage("");
          sender.sendMessage(getPrefix() + "Black - Damage Resistance");
          sender.sendMessage(getPrefix() + "Orange - Fire Resistance");
          sender.sendMessage(getPrefix() + "Green - Night Vision");
          sender.sendMessage(getPrefix() + "Purple - Invisibility");
          sender.sendMessage(getPrefix() + "Yellow - Speed");
          sender.sendMessage(getPrefix() + "Blue - Water Breathing");
          sender.sendMessage(getPrefix() + "Red - Jump");
          sender.sendMessage(getPrefix() + "Lime - Increase Damage");
          
        }
        
        if (command.equalsIgnoreCase("reload")){
        
          // /ae reload
          reloadConfig();
          sender.sendMessage(getPrefix() + "Reloaded Config file!");
          
        }
        
      }
    }    
    // Every path returns false, which Bukkit treats as a failed command.
    return false;
  }
  
  public String getPrefix(){
    return ChatColor.GOLD + "[" + ChatColor.DARK_GREEN + ChatColor.BOLD + "ArmorEffects" + ChatColor.RESET + ChatColor.GOLD + "] ";
  }
  
  /**
   * Reads the cached description, so this is only usable after onEnable.
   */
  public String getLogPrefix(){
    return "[" + description.getName() + "] ";
  }

}
