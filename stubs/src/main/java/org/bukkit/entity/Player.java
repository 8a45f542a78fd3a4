// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

import standin.EntityPlayer;

public class Player extends Entity implements CommandSender {
  /** Exp points that fill the bar and make one level, below level 15. */
  private static final int POINTS_PER_LEVEL = 17;

  private final String name;
  private String displayName;
  private boolean op;
  private int health = 20, foodLevel = 20, level;
  private float exp;
  private GameMode gameMode = GameMode.SURVIVAL;
  private boolean canPickupItems = true;
  private final PlayerInventory inventory = new PlayerInventory();
  private final Map<PotionEffectType, PotionEffect> effects = new ConcurrentSkipListMap<PotionEffectType, PotionEffect>();
  private Player killer;
  private Scoreboard scoreboard;
  private final EntityPlayer handle;
  /** Every message received, colour codes kept. */
  public final List<String> messages = new CopyOnWriteArrayList<String>();

  public Player(String name, Location location) {
    this.name = name;
    displayName = name;
    teleport(location);
    handle = new EntityPlayer(this);
  }

  public void sendMessage(String message) {
    messages.add(message);
    System.out.println("[" + name + "] " + ChatColor.stripColor(message));
  }

  public String getName() {
    return name;
  }

  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String name) {
    displayName = name;
  }

  public boolean isOp() {
    return op;
  }

  public void setOp(boolean value) {
    op = value;
  }

  /** The server's own entity behind this player, which name tags are sent through. */
  public EntityPlayer getHandle() {
    return handle;
  }

  public int getHealth() {
    return health;
  }

  public void setHealth(int health) {
    if (health < 0 || health > 20) throw new IllegalArgumentException("Health must be between 0 and 20");
    this.health = health;
  }

  public int getFoodLevel() {
    return foodLevel;
  }

  public void setFoodLevel(int value) {
    foodLevel = value;
  }

  public GameMode getGameMode() {
    return gameMode;
  }

  public void setGameMode(GameMode mode) {
    gameMode = mode;
  }

  public int getLevel() {
    return level;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  /** How full the exp bar is, from 0 to 1. */
  public float getExp() {
    return exp;
  }

  public void setExp(float exp) {
    this.exp = exp;
  }

  /** Adds points to the bar; every 17 points fill it and make a level, and it goes no lower than empty. */
  public void giveExp(int amount) {
    exp += (float) amount / POINTS_PER_LEVEL;
    for (; exp >= 1; exp -= 1)
      level++;
    if (exp < 0) exp = 0;
  }

  public boolean getCanPickupItems() {
    return canPickupItems;
  }

  public void setCanPickupItems(boolean value) {
    canPickupItems = value;
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public ItemStack getItemInHand() {
    return inventory.getItemInHand();
  }

  public void updateInventory() {
  }

  public Location getEyeLocation() {
    return getLocation().add(0, 1.62, 0);
  }

  /** Launches the projectile from the eyes along the look direction, with this player as shooter. */
  public <T extends Projectile> T launchProjectile(Class<T> type) {
    T projectile = getWorld().spawn(getEyeLocation(), type);
    projectile.setShooter(this);
    projectile.setVelocity(getLocation().getDirection().multiply(1.5));
    Bukkit.getServer().report(name + " launched " + type.getSimpleName());
    return projectile;
  }

  /** One effect a type: a new one replaces the old. */
  public boolean addPotionEffect(PotionEffect effect) {
    effects.put(effect.getType(), effect);
    return true;
  }

  public void removePotionEffect(PotionEffectType type) {
    effects.remove(type);
  }

  public Collection<PotionEffect> getActivePotionEffects() {
    return new ArrayList<PotionEffect>(effects.values());
  }

  public Player getKiller() {
    return killer;
  }

  public void setKiller(Player killer) {
    this.killer = killer;
  }

  public void playEffect(Location location, Effect effect, int data) {
    Bukkit.getServer().report(name + " sees effect " + effect + " at " + location);
  }

  public Scoreboard getScoreboard() {
    return scoreboard;
  }

  public void setScoreboard(Scoreboard board) {
    scoreboard = board;
  }

  public String toString() {
    return name;
  }
}
