/*
 * Applies TF2 rules through Bukkit events to players in TF2join's BLU or RED lists. It blocks
 * placing, dropping and most pickups, passes every interaction to TF2abilities, keeps kill streaks
 * and turns projectile hits into class effects. Medic healing starts when a Medigun hook hits a
 * teammate: the Medic is added to Repeat.healers and UberCharge.start is called. A later Medigun
 * catch of a player stops it. Class membership is read from the static lists of the class types.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class PlayerListener
  implements Listener
{
  public Main plugin;

  public PlayerListener(Main instance)
  {
    this.plugin = instance;
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onBlockPlace(BlockPlaceEvent event) {
    Player player = event.getPlayer();
    if ((TF2join.RED.contains(player)) || (TF2join.BLU.contains(player))) {
      // updateInventory resends the inventory so the client's view matches the cancelled
      // placement.
      event.setCancelled(true);
      player.updateInventory();
    }
  }

  /**
   * An iron ingot restores the kit. Any other pickup is cancelled, since the item only reaches the
   * inventory after this handler.
   */
  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerPickupItemEvent(PlayerPickupItemEvent event) {
    Player player = event.getPlayer();
    if ((TF2join.BLU.contains(player)) || (TF2join.RED.contains(player))) {
      ItemStack item = event.getItem().getItemStack();
      // The ingot pickup itself goes ahead, and the kit is restored alongside it.
      if (item.getType() == Material.IRON_INGOT)
        Inventory.restore(player);
      else
        event.setCancelled(true);
    }
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerDropItemEvent(PlayerDropItemEvent event)
  {
    Player player = event.getPlayer();
    if ((TF2join.BLU.contains(player)) || (TF2join.RED.contains(player)))
      event.setCancelled(true);
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerLeave(PlayerQuitEvent event)
  {
    Player player = event.getPlayer();
    // onTeam keeps the membership found before removal, so cleanup runs only for team players. BLU
    // is checked before RED.
    boolean onTeam = false;
    if (TF2join.BLU.contains(player)) {
      TF2join.BLU.remove(player);
      onTeam = true;
    } else if (TF2join.RED.contains(player)) {
      TF2join.RED.remove(player);
      onTeam = true;
    }
    if (onTeam) {
      Items.clear(player);
      Items.removeHelm(player);
      TF2.removeClass(player);
    }
  }

  /**
   * A team player who turned on /TF2 chat talks to their own team only.
   */
  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerChat(AsyncPlayerChatEvent event) {
    Player player = event.getPlayer();
    if (TF2chat.chatting.contains(player)) {
      // Rebuilt in the usual <name> message form with the coloured display name, since the
      // cancelled event sends nothing. Chatting players who are on no team talk normally.
      String message = "<" + player.getDisplayName() + "> " + event.getMessage();
      if (TF2join.BLU.contains(player)) {
        Broadcast.BLU(message);
        event.setCancelled(true);
      } else if (TF2join.RED.contains(player)) {
        Broadcast.RED(message);
        event.setCancelled(true);
      }
    }
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerInteract(PlayerInteractEvent event) {
    Action action = event.getAction();
    Player player = event.getPlayer();
    // Every action, left or right and on air or block, is passed on for team players.
    if ((TF2join.BLU.contains(player)) || (TF2join.RED.contains(player)))
      TF2abilities.use(player, action);
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerDeath(PlayerDeathEvent event)
  {
    Player killed = event.getEntity();
    // getKiller is null when no player made the kill; contains(null) is then false, so the streak
    // block is skipped.
    Player killer = killed.getKiller();
    if (((TF2join.RED.contains(killed)) || (TF2join.BLU.contains(killed))) && (
      (TF2join.BLU.contains(killer)) || 
      (TF2join.RED.contains(killer))))
    {
      Inventory.restore(killed);

      KillStreak.add(killer);
      // The count is read before clear, so it is the victim's kills in the life that just ended.
      killed.sendMessage(ChatColor.GRAY + "" + KillStreak.get(killed) + " kills this life");

      // A value above 9 means ten or more. For example, a victim on 10 triggers the 'ended'
      // broadcast, and the count is then cleared.
      if (KillStreak.get(killed) > 9L)
        Broadcast.TF2(ChatColor.GRAY + killed.getDisplayName() + "'s kill streak of: " + KillStreak.get(killed) + " was ended by " + killer.getDisplayName());
      KillStreak.clear(killed);

      // The killer's count already includes this kill, so their tenth kill is the first to
      // announce dominating.
      if (KillStreak.get(killer) > 9L) {
        Broadcast.TF2(ChatColor.GRAY + killer.getDisplayName() + " is dominating with a kill streak of: " + KillStreak.get(killer));
      }
    }
    // This runs for every Medic death, team kill or not. setExp clears only the progress within
    // the current level, not the level.
    if (Medic.Medic.contains(killed))
      killed.setExp(0.0F);
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onProjectileHitEvent(ProjectileHitEvent event){
    Projectile entity = event.getEntity();
    if ((event.getEntity() instanceof Snowball)) {
      Snowball snowball = (Snowball)entity;

      if ((snowball.getShooter() instanceof Player)) {
        Player player = (Player)snowball.getShooter();

        if (Soldier.Soldier.contains(player)) {
          TNTPrimed tnt = player.getWorld().spawn(snowball.getLocation(), TNTPrimed.class);
          // With zero fuse ticks the TNT goes off at once where a Soldier's snowball landed.
          tnt.setFuseTicks(0);
        }
      }
    } else if ((event.getEntity() instanceof Arrow)) {
      Arrow arrow = (Arrow)event.getEntity();

      if ((arrow.getShooter() instanceof Player)) {
        Player player = (Player)arrow.getShooter();

        if ((!TF2join.BLU.contains(player)) && (!TF2join.RED.contains(player))) {
          return;
        }
        if ((Demoman.Demoman.contains(player)) && 
          (arrow.isDead()));
      }
    }
  }

  @EventHandler(priority=EventPriority.NORMAL, ignoreCancelled=false)
  public void onEntityDamageByEntity(EntityDamageByEntityEvent event)
  {
    // Only projectile damage is handled, which is what the cast of the damager below relies on.
    if (event.getCause() != EntityDamageEvent.DamageCause.PROJECTILE) return;

    Projectile projectile = (Projectile)event.getDamager();
    if (!(projectile.getShooter() instanceof Player)) return;

    Entity shot = event.getEntity();

    Player shooter = (Player)projectile.getShooter();
    if ((projectile instanceof Snowball)) {
      if (Pyro.Pyro.contains(shooter))
        shot.setFireTicks(100);
    }
    else if ((projectile instanceof Arrow))
    {
      if (Sniper.Sniper.contains(shooter)) {
        // The Huntsman is found by the held item's display name at the moment the arrow hits, not
        // when it was fired.
        if ("Huntsman".equals(shooter.getItemInHand().getItemMeta().getDisplayName()))
        {
          double y = projectile.getLocation().getY();
          double shotY = shot.getLocation().getY();

          // The arrow's height is compared with the target's feet. For example, an arrow at y 65.6
          // against a target at 64.0 gives 1.6, which is above 1.45, so the damage doubles.
          boolean headshot = y - shotY > 1.45D;
          if (headshot) {
            event.setDamage(event.getDamage() * 2);
            shooter.sendMessage(ChatColor.GRAY + "Boom. Headshot");
          } else if (shot instanceof Player) {
            // A body shot on a player slows them for 100 ticks instead.
            Items.Potion((Player)shot, PotionEffectType.SLOW, 100, 1);
          }
        }
      }
      if (Medic.Medic.contains(shooter)) {
        // A Medic's arrows deal a fixed 1 damage whatever the bow would do.
        event.setDamage(1);
        if ((shot instanceof Player)) {
          Items.Potion((Player)shot, PotionEffectType.SLOW, 100, 1);
        }
      }
    } else if ((projectile instanceof Fish)) {
      // Fish is the Medigun's hook here.
      if (Medic.Medic.contains(shooter)) {
        // && binds before ||, so this holds when shooter and target are both BLU or both RED.
        if ((TF2join.BLU.contains(shooter)) && (TF2join.BLU.contains(shot)) || (TF2join.RED.contains(shot)) && (TF2join.RED.contains(shooter)))
        {
          // The target is in a player team list, which is what the cast relies on.
          Player patient = (Player)shot;
          if (patient == shooter) {
            shooter.sendMessage(ChatColor.DARK_GRAY + "You cannot heal yourself!");
          }
          else {
            patient.sendMessage(ChatColor.GREEN + "You are being buffed by: " + shooter.getDisplayName());
            // The check keeps healers free of duplicates, so Repeat heals once per second for each
            // Medic.
            if (!Repeat.healers.contains(shooter)) Repeat.healers.add(shooter);
            shooter.sendMessage(ChatColor.GREEN + "You are healing: " + patient.getDisplayName());
            UberCharge.start(shooter, patient);
          }
        }
      }
    }
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onEntityDamageEvent(EntityDamageEvent event)
  {
    if (!(event.getEntity() instanceof Player)) return;
    Player player = (Player)event.getEntity();
    // Scout fall damage is set to zero, but the event is not cancelled.
    if ((event.getCause() == EntityDamageEvent.DamageCause.FALL) && (Scout.Scout.contains(player))) {
      event.setDamage(0);
    }
    if ((event.getCause() == EntityDamageEvent.DamageCause.FIRE_TICK) && (Pyro.Pyro.contains(player))) {
      event.setDamage(0);
      event.setCancelled(true);
    }
    // An ÜberCharging Medic (a key of Repeat.UBERCHARGE), their patient (its value) and a GodMode
    // player take no damage at all.
    if ((Repeat.UBERCHARGE.containsKey(player)) || (Repeat.UBERCHARGE.containsValue(player)) || GodMode.get(player)) {
      event.setDamage(0);
      event.setCancelled(true);
    }
  }

  @EventHandler(priority=EventPriority.NORMAL)
  public void onPlayerFish(PlayerFishEvent event)
  {
    Player fisher = event.getPlayer();
    // getCaught is null when nothing is hooked, and instanceof is then false.
    if ((event.getCaught() instanceof Player)) {
      Player fished = (Player)event.getCaught();
      if ((Medic.Medic.contains(fisher)) && 
        ("Medigun".equals(fisher.getItemInHand().getItemMeta().getDisplayName()))) {
        // A Medic patient gets their thirty-minute regeneration back when the beam ends.
        if (Medic.Medic.contains(fished))
          Items.Potion(fished, PotionEffectType.REGENERATION, 36000, 1);
        // Stopping the charge and leaving healers ends this Medic's per-second healing in Repeat.
        UberCharge.stop(fisher);
        Repeat.healers.remove(fisher);
      }
    }
  }
}
