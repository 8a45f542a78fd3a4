// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package standin;

import org.bukkit.entity.Player;

/** Shows a player to a client under the name its entity holds as the packet is built. */
public class Packet20NamedEntitySpawn {
  final Player player;
  final String name;

  public Packet20NamedEntitySpawn(EntityPlayer entity) {
    player = entity.player;
    name = entity.name;
  }
}
