// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerFishEvent extends PlayerEvent {
  private final Entity caught;

  public PlayerFishEvent(Player player, Entity caught) {
    super(player);
    this.caught = caught;
  }

  /** What the hook holds as it is reeled in, or null. */
  public Entity getCaught() {
    return caught;
  }
}
