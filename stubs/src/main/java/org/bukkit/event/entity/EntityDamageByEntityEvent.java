// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
  private final Entity damager;

  public EntityDamageByEntityEvent(Entity damager, Entity entity, DamageCause cause, int damage) {
    super(entity, cause, damage);
    this.damager = damager;
  }

  public Entity getDamager() {
    return damager;
  }
}
