// Stand-in for Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

  private final File file;
  private final Object defaults;
  private Object values;
  private boolean copyDefaults;

  public FileConfiguration(File file, InputStream defaults){
    this.file = file;
    this.defaults = new Yaml().load(defaults);
    try {
      values = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
    } catch (IOException e){}
  }

  public FileConfiguration options(){
    return this;
  }

  public FileConfiguration copyDefaults(boolean value){
    copyDefaults = value;
    return this;
  }

  public String getString(String path){
    String value = find(values, path);
    return value != null ? value : find(defaults, path);
  }

  public void save(){
    // Defaults are written only when the file gave no values at all, unlike Bukkit, which adds
    // each missing default key.
    if (copyDefaults && values == null) values = defaults;
    file.getParentFile().mkdirs();
    try {
      Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes());
    } catch (IOException e){
      e.printStackTrace();
    }
  }

  private static String find(Object node, String path){
    for (String key : path.split("\\.")){
      if (!(node instanceof Map)) return null;
      node = ((Map<?, ?>) node).get(key);
    }
    return node == null ? null : node.toString();
  }
}
