// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
  private Server server;
  private PluginDescriptionFile description;
  private File dataFolder;
  private FileConfiguration config;

  /** Called by the server once it has created the plugin, before onEnable. */
  public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
    this.server = server;
    this.description = description;
    this.dataFolder = dataFolder;
  }

  public Server getServer() {
    return server;
  }

  public PluginDescriptionFile getDescription() {
    return description;
  }

  /**
   * Unlike Bukkit, which also takes defaults from a config.yml inside the plugin's jar, this stub
   * reads only the file in the data folder, so it gives no defaults.
   */
  public FileConfiguration getConfig() {
    if (config == null) {
      config = new FileConfiguration();
      try {
        config.load(new File(dataFolder, "config.yml"));
      } catch (IOException e) {
        Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load config.yml", e);
      }
    }
    return config;
  }

  public void saveConfig() {
    try {
      getConfig().save(new File(dataFolder, "config.yml"));
    } catch (IOException e) {
      Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not save config.yml", e);
    }
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    return false;
  }
}
