// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
  public enum DamageCause {
    FALL, FIRE_TICK, PROJECTILE
  }

  private final Entity entity;
  private final DamageCause cause;
  private int damage;

  public EntityDamageEvent(Entity entity, DamageCause cause, int damage) {
    this.entity = entity;
    this.cause = cause;
    this.damage = damage;
  }

  public Entity getEntity() {
    return entity;
  }

  public DamageCause getCause() {
    return cause;
  }

  public int getDamage() {
    return damage;
  }

  public void setDamage(int damage) {
    this.damage = damage;
  }
}
