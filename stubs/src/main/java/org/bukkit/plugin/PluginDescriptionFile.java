// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.plugin;

import java.util.Collections;
import java.util.Map;

/** What plugin.yml says of the plugin. */
public class PluginDescriptionFile {
  private final Map<String, Object> yaml;

  public PluginDescriptionFile(Map<String, Object> yaml) {
    this.yaml = yaml;
  }

  public String getName() {
    return String.valueOf(yaml.get("name"));
  }

  public String getVersion() {
    return String.valueOf(yaml.get("version"));
  }

  public String getMain() {
    return String.valueOf(yaml.get("main"));
  }

  /** Each command's name with its keys, such as description and usage. */
  @SuppressWarnings("unchecked")
  public Map<String, Map<String, Object>> getCommands() {
    Object commands = yaml.get("commands");
    return commands == null ? Collections.<String, Map<String, Object>>emptyMap() : (Map<String, Map<String, Object>>) commands;
  }
}
