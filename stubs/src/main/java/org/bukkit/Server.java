// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {
  private final List<Player> players = new CopyOnWriteArrayList<Player>();
  private final PluginManager pluginManager = new PluginManager(this);
  private final BukkitScheduler scheduler = new BukkitScheduler();
  private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
  private final ScoreboardManager scoreboardManager = new ScoreboardManager();
  private final World world = new World();
  /** What the world did, as the console prints it after "* ". */
  public final List<String> reports = new CopyOnWriteArrayList<String>();

  public Player[] getOnlinePlayers() {
    return players.toArray(new Player[0]);
  }

  public void addPlayer(Player player) {
    players.add(player);
  }

  public void removePlayer(Player player) {
    players.remove(player);
  }

  /**
   * Matches names case-sensitively, while Bukkit's getPlayerExact ignores case.
   */
  public Player getPlayerExact(String name) {
    for (Player player : players)
      if (player.getName().equals(name)) return player;
    return null;
  }

  public World getWorld(String name) {
    // Gives the one world for any name, while Bukkit returns null when no world has that name.
    return world;
  }

  public PluginManager getPluginManager() {
    return pluginManager;
  }

  public BukkitScheduler getScheduler() {
    return scheduler;
  }

  public ConsoleCommandSender getConsoleSender() {
    return consoleSender;
  }

  public ScoreboardManager getScoreboardManager() {
    return scoreboardManager;
  }

  public void report(String what) {
    reports.add(what);
    System.out.println("* " + ChatColor.stripColor(what));
  }
}
