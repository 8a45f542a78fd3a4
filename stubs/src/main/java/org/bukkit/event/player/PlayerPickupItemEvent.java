// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerPickupItemEvent extends PlayerEvent {
  private final Item item;

  public PlayerPickupItemEvent(Player player, Item item) {
    super(player);
    this.item = item;
  }

  public Item getItem() {
    return item;
  }
}
