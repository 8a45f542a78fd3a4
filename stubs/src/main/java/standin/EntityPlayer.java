// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package standin;

import org.bukkit.entity.Player;

/** The server's own entity behind a player: the fields and connection that name tags go through. */
public class EntityPlayer {
  public final Player player;
  public String name;
  public PlayerConnection playerConnection;

  public EntityPlayer(Player player) {
    this.player = player;
    name = player.getName();
    playerConnection = new PlayerConnection(player);
  }
}
