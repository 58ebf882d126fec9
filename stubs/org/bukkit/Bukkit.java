// Stand-in for Bukkit.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {

  /**
   * This is a public settable field here, unlike Bukkit, whose plugin manager comes from the
   * server.
   */
  public static PluginManager pluginManager;

  public static PluginManager getPluginManager(){
    return pluginManager;
  }
}
