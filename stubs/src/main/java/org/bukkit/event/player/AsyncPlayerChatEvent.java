// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** A chat line; the server sends it to every player as "<display name> message" unless cancelled. */
public class AsyncPlayerChatEvent extends PlayerEvent {
  private final String message;

  public AsyncPlayerChatEvent(Player player, String message) {
    super(player);
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
