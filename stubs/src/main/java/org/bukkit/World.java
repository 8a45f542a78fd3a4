// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
  private final List<Entity> entities = new CopyOnWriteArrayList<Entity>();
  private final Map<String, Material> blocks = new ConcurrentHashMap<String, Material>();

  public List<Entity> getEntities() {
    return new ArrayList<Entity>(entities);
  }

  public Block getBlockAt(Location location) {
    return new Block(this, (int) Math.floor(location.getX()), (int) Math.floor(location.getY()), (int) Math.floor(location.getZ()));
  }

  public Material getType(Block block) {
    Material type = blocks.get(block.toString());
    // Every block not set through setType reads as air; the stub world has no terrain.
    return type == null ? Material.AIR : type;
  }

  public void setType(Block block, Material type) {
    blocks.put(block.toString(), type);
  }

  /** Creates the entity at the location, keeps it and reports it. */
  public <T extends Entity> T spawn(Location location, Class<T> type) {
    T entity;
    try {
      entity = type.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName(), e);
    }
    entity.teleport(location);
    entities.add(entity);
    Bukkit.getServer().report("spawned " + type.getSimpleName() + " at " + location);
    return entity;
  }

  public void remove(Entity entity) {
    entities.remove(entity);
  }

  /**
   * Only reports the strike and returns nothing, while Bukkit returns the LightningStrike entity.
   */
  public void strikeLightningEffect(Location location) {
    Bukkit.getServer().report("lightning effect at " + location);
  }
}
