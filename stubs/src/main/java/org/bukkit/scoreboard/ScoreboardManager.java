// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.scoreboard;

public class ScoreboardManager {
  private final Scoreboard main = new Scoreboard();

  public Scoreboard getMainScoreboard() {
    return main;
  }

  public Scoreboard getNewScoreboard() {
    return new Scoreboard();
  }
}
