// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.scoreboard;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.bukkit.entity.Player;

public class Team {
  private final Set<Player> players = new CopyOnWriteArraySet<Player>();
  private String prefix = "";
  private boolean allowFriendlyFire = true;

  public String getPrefix() {
    return prefix;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  public boolean allowFriendlyFire() {
    return allowFriendlyFire;
  }

  public void setAllowFriendlyFire(boolean enabled) {
    allowFriendlyFire = enabled;
  }

  /**
   * Unlike Bukkit, adding a player never removes them from another team of the board.
   */
  public void addPlayer(Player player) {
    players.add(player);
  }

  public boolean removePlayer(Player player) {
    return players.remove(player);
  }

  public boolean hasPlayer(Player player) {
    return players.contains(player);
  }
}
