// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;

public class ProjectileHitEvent extends Event {
  private final Projectile projectile;

  public ProjectileHitEvent(Projectile projectile) {
    this.projectile = projectile;
  }

  public Projectile getEntity() {
    return projectile;
  }
}
