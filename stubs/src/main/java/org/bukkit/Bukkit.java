// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit;

import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
  private static Server server;

  public static Server getServer() {
    return server;
  }

  public static void setServer(Server server) {
    Bukkit.server = server;
  }

  public static ScoreboardManager getScoreboardManager() {
    return server.getScoreboardManager();
  }
}
