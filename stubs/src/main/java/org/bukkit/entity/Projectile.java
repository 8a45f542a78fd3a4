// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.entity;

public class Projectile extends Entity {
  private Entity shooter;

  public Entity getShooter() {
    return shooter;
  }

  public void setShooter(Entity shooter) {
    this.shooter = shooter;
  }
}
