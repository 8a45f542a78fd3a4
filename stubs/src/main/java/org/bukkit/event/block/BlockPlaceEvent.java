// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
  private final Player player;

  public BlockPlaceEvent(Player player) {
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }
}
