// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
  private Location location;
  private Vector velocity = new Vector(0, 0, 0);
  private int fireTicks;
  private boolean dead;

  public Location getLocation() {
    return location;
  }

  /**
   * Always moves the entity and returns true, while Bukkit can refuse a teleport and return false.
   */
  public boolean teleport(Location location) {
    this.location = location;
    return true;
  }

  public World getWorld() {
    return location.getWorld();
  }

  public Vector getVelocity() {
    return velocity;
  }

  public void setVelocity(Vector velocity) {
    this.velocity = velocity;
  }

  public int getFireTicks() {
    return fireTicks;
  }

  public void setFireTicks(int ticks) {
    fireTicks = ticks;
  }

  public boolean isDead() {
    return dead;
  }

  public void remove() {
    dead = true;
    getWorld().remove(this);
  }
}
