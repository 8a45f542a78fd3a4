// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {
  private final World world;
  private final int x, y, z;

  public Block(World world, int x, int y, int z) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public Material getType() {
    return world.getType(this);
  }

  public void setType(Material type) {
    world.setType(this, type);
  }

  public String toString() {
    return x + "," + y + "," + z;
  }
}
