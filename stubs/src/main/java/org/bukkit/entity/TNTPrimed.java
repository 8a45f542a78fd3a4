// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;

public class TNTPrimed extends Entity {
  private int fuseTicks = 80;

  public int getFuseTicks() {
    return fuseTicks;
  }

  /** Reported, not exploded: the stand-in has no physics. */
  public void setFuseTicks(int ticks) {
    fuseTicks = ticks;
    Bukkit.getServer().report("TNT at " + getLocation() + " has fuse " + ticks);
  }
}
