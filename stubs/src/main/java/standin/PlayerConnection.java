// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/** A client's connection: what it is sent is what that player sees. */
public class PlayerConnection {
  private final Player receiver;
  /** The name this client shows above each other player, once a spawn packet has come. */
  public final Map<Player, String> seen = new ConcurrentHashMap<Player, String>();

  public PlayerConnection(Player receiver) {
    this.receiver = receiver;
  }

  public void sendPacket(Packet20NamedEntitySpawn packet) {
    seen.put(packet.player, packet.name);
    Bukkit.getServer().report(receiver.getName() + " sees " + packet.player.getName() + " tagged " + packet.name);
  }
}
