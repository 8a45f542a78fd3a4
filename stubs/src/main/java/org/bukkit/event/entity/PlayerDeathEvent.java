// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
  private final Player player;

  public PlayerDeathEvent(Player player) {
    this.player = player;
  }

  public Player getEntity() {
    return player;
  }
}
