// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {
  private final World world;
  private final double x, y, z;
  private final float yaw, pitch;

  public Location(World world, double x, double y, double z, float yaw, float pitch) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public World getWorld() {
    return world;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public double getZ() {
    return z;
  }

  /** The unit vector the location looks along: yaw 0 faces +z, pitch 90 faces down. */
  public Vector getDirection() {
    double yawRad = Math.toRadians(yaw), pitchRad = Math.toRadians(pitch);
    return new Vector(-Math.cos(pitchRad) * Math.sin(yawRad), -Math.sin(pitchRad), Math.cos(pitchRad) * Math.cos(yawRad));
  }

  public Block getBlock() {
    return world.getBlockAt(this);
  }

  public Location add(double dx, double dy, double dz) {
    return new Location(world, x + dx, y + dy, z + dz, yaw, pitch);
  }

  public String toString() {
    return String.format("(%.1f, %.1f, %.1f)", x, y, z);
  }
}
