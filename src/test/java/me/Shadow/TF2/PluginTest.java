package me.Shadow.TF2;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import standin.Console;

/**
 * Loads the plugin once through the stand-in's loader, as the server does, and drives it with
 * console lines. The plugin's static lists are emptied before each test.
 */
abstract class PluginTest {
  static Console console;
  static final List<String> log = new CopyOnWriteArrayList<String>();

  @BeforeAll
  static void load() throws Exception {
    if (console != null) return;
    Logger.getLogger("Minecraft").addHandler(new Handler() {
      public void publish(LogRecord record) {
        log.add(record.getMessage());
      }

      public void flush() {
      }

      public void close() {
      }
    });
    new File("target/plugins/TF2/config.yml").delete();
    console = new Console(new File("target/classes"), new File("target/plugins"));
  }

  @BeforeEach
  void reset() {
    for (Player player : console.server.getOnlinePlayers())
      console.server.removePlayer(player);
    for (List<?> list : Arrays.asList(TF2join.RED, TF2join.BLU, Scout.Scout, Soldier.Soldier, Pyro.Pyro, Demoman.Demoman, Heavy.Heavy,
        Engineer.Engineer, Medic.Medic, Sniper.Sniper, Spy.Spy, Repeat.healers, UberCharge.finished, UberCharge.charge, UberCharge.charged,
        InvisWatch.invisible, TF2chat.chatting, GodMode.GodMode, RocketLauncher.firedOnce, RocketLauncher.firedTwice, RocketLauncher.firedThrice))
      list.clear();
    for (Map<?, ?> map : Arrays.asList(Repeat.UBERCHARGE, UberCharge.patient, KillStreak.streaks, Cooldown.shotgun, Cooldown.pistol,
        Cooldown.rocket, Cooldown.tnt))
      map.clear();
  }

  static void run(String... lines) throws InterruptedException {
    for (String line : lines)
      console.run(line);
  }

  static Player login(String name) throws InterruptedException {
    run("login " + name);
    return console.player(name);
  }

  /** A player who joined, moved to the team and, unless null, picked the class. */
  static Player joined(String name, String team, String type) throws InterruptedException {
    run("login " + name, name + " /TF2 join", name + " /TF2 team " + team);
    if (type != null) run(name + " /class " + type);
    return console.player(name);
  }

  /** Everything the player was told, colour codes left out, a line a message. */
  static String told(Player player) {
    StringBuilder all = new StringBuilder();
    for (String message : player.messages)
      all.append(ChatColor.stripColor(message)).append('\n');
    return all.toString();
  }

  static void hold(Player player, String item) throws InterruptedException {
    ItemStack[] slots = player.getInventory().getContents();
    for (int slot = 0; slot < 9; slot++)
      if (slots[slot] != null && item.equals(slots[slot].getItemMeta().getDisplayName())) run(player.getName() + " hold " + slot);
  }

  /** How many items of that display name the player has. */
  static int count(Player player, String item) {
    int count = 0;
    for (ItemStack stack : player.getInventory().getContents())
      if (stack != null && item.equals(stack.getItemMeta().getDisplayName())) count += stack.getAmount();
    return count;
  }

  /** Whether the player has an effect of the type. */
  static boolean has(Player player, PotionEffectType type) {
    for (PotionEffect effect : player.getActivePotionEffects())
      if (effect.getType() == type) return true;
    return false;
  }

  /** The newest entity of the type in the world. */
  static <T extends Entity> T newest(Class<T> type) {
    T newest = null;
    for (Entity entity : console.server.getWorld("world").getEntities())
      if (type.isInstance(entity)) newest = type.cast(entity);
    return newest;
  }

  /** How many entities of the type are in the world. */
  static int spawned(Class<? extends Entity> type) {
    int count = 0;
    for (Entity entity : console.server.getWorld("world").getEntities())
      if (type.isInstance(entity)) count++;
    return count;
  }
}
