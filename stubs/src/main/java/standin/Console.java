// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Fish;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * The host's part: loads a plugin jar (or classes folder) through its plugin.yml, then turns console
 * lines into what players do, as the server's events.
 */
public class Console {
  public final Server server = new Server();
  public final JavaPlugin plugin;
  private final PluginDescriptionFile description;
  private final World world = server.getWorld("world");
  /** Each player's hook in the water, and what each hook has caught. */
  private final Map<Player, Fish> hooks = new HashMap<Player, Fish>();
  private final Map<Fish, Entity> caught = new HashMap<Fish, Entity>();

  public Console(File pluginJar, File pluginsFolder) throws Exception {
    Bukkit.setServer(server);
    URLClassLoader loader = new URLClassLoader(new URL[] {pluginJar.toURI().toURL()}, Console.class.getClassLoader());
    URL yml = loader.findResource("plugin.yml");
    if (yml == null) throw new IllegalArgumentException("No plugin.yml in " + pluginJar);
    try (InputStream in = yml.openStream()) {
      description = new PluginDescriptionFile(new Yaml().<Map<String, Object>>load(in));
    }
    plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
    plugin.init(server, description, new File(pluginsFolder, description.getName()));
    server.getPluginManager().enablePlugin(plugin);
  }

  public static void main(String[] args) throws Exception {
    if (args.length != 1) {
      System.err.println("Usage: java -jar bukkit-standin.jar PLUGIN.jar");
      System.exit(2);
    }
    System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
    Console console = new Console(new File(args[0]), new File("plugins"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    boolean echo = System.console() == null;
    for (String line; (line = in.readLine()) != null;) {
      if (echo) System.out.println("> " + line);
      try {
        console.run(line);
      } catch (RuntimeException e) {
        System.out.println("! " + e.getMessage());
      }
    }
    console.server.getPluginManager().disablePlugin(console.plugin);
    System.exit(0);
  }

  public Player player(String name) {
    Player player = server.getPlayerExact(name);
    if (player == null) throw new IllegalArgumentException("No player " + name + " is online");
    return player;
  }

  private <T extends Event> T call(T event) {
    return server.getPluginManager().callEvent(event);
  }

  /** Runs one console line, such as "login Alice op", "Alice /TF2 join", "/TF2 list" or "wait 2". */
  public void run(String line) throws InterruptedException {
    String[] w = line.trim().split("\\s+");
    String verb = w.length > 1 ? w[1] : "";
    if (w[0].isEmpty() || w[0].startsWith("#")) return;
    if (w[0].equals("login")) {
      Player player = new Player(w[1], new Location(world, 0.5, 64, 0.5, 0, 0));
      player.setOp(w.length > 2 && w[2].equals("op"));
      server.addPlayer(player);
      server.report(w[1] + " logged in");
      return;
    }
    if (w[0].equals("wait")) {
      // Ticks pass only while a wait line runs, each one after a 50 ms sleep, so "wait 2" gives 40
      // ticks; a real server ticks on its own.
      for (long ticks = Math.round(Double.parseDouble(verb) * 20); ticks > 0; ticks--) {
        Thread.sleep(50);
        server.getScheduler().tick();
      }
      return;
    }
    if (w[0].startsWith("/")) {
      command(server.getConsoleSender(), line.trim().substring(1).split("\\s+"));
      return;
    }
    Player player = player(w[0]);
    if (verb.startsWith("/")) {
      command(player, line.substring(line.indexOf('/') + 1).trim().split("\\s+"));
      return;
    }
    switch (verb) {
    case "quit":
      call(new PlayerQuitEvent(player));
      server.removePlayer(player);
      server.report(player.getName() + " left the game");
      break;
    case "say":
      AsyncPlayerChatEvent chat = call(new AsyncPlayerChatEvent(player, line.trim().substring(line.trim().indexOf(" say") + 4).trim()));
      // The line is sent as "<display name> message", ignoring any format set on the event, unlike
      // Bukkit; the event is also fired on this thread, not asynchronously.
      if (!chat.isCancelled())
        for (Player online : server.getOnlinePlayers())
          online.sendMessage("<" + player.getDisplayName() + "> " + chat.getMessage());
      break;
    case "hold":
      player.getInventory().setHeldItemSlot(Integer.parseInt(w[2]));
      server.report(player.getName() + " holds " + player.getItemInHand());
      break;
    case "right":
      rightClick(player);
      break;
    case "left":
      call(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR));
      break;
    case "hit":
      hit(player, player(w[2]), w.length > 3 ? Double.parseDouble(w[3]) : 1.0);
      break;
    case "kill":
      die(player(w[2]), player);
      break;
    case "fall":
    case "burn":
      EntityDamageEvent damage = call(new EntityDamageEvent(player, verb.equals("fall") ? DamageCause.FALL : DamageCause.FIRE_TICK, Integer.parseInt(w[2])));
      if (!damage.isCancelled()) hurt(player, damage.getDamage(), null);
      break;
    case "place":
      if (!call(new BlockPlaceEvent(player)).isCancelled()) useHeld(player, "placed");
      break;
    case "drop":
      if (!call(new PlayerDropItemEvent(player)).isCancelled()) useHeld(player, "dropped");
      break;
    case "pickup":
      Item item = world.spawn(player.getLocation(), Item.class);
      item.setItemStack(new ItemStack(Material.valueOf(w[2].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1));
      if (player.getCanPickupItems() && !call(new PlayerPickupItemEvent(player, item)).isCancelled()) {
        player.getInventory().addItem(item.getItemStack());
        item.remove();
        server.report(player.getName() + " picked up " + item.getItemStack());
      }
      break;
    case "status":
      status(player);
      break;
    default:
      throw new IllegalArgumentException("Unknown line: " + line);
    }
  }

  /**
   * A command named in plugin.yml goes to onCommand, with the label as typed. When it returns false,
   * the sender is shown the command's usage, "/" and its name unless plugin.yml gives one.
   */
  private void command(CommandSender sender, String[] words) {
    for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
      if (!command.getKey().equalsIgnoreCase(words[0])) continue;
      String[] args = Arrays.copyOfRange(words, 1, words.length);
      Object usage = command.getValue() == null ? null : command.getValue().get("usage");
      try {
        // Only the command's name from plugin.yml is matched, so its aliases never reach
        // onCommand, unlike Bukkit.
        if (!plugin.onCommand(sender, new Command(command.getKey()), words[0], args))
          sender.sendMessage((usage == null ? "/" + command.getKey() : usage.toString()).replace("<command>", words[0]));
      } catch (RuntimeException e) {
        Logger.getLogger("Minecraft").log(Level.SEVERE, "Unhandled exception executing command '" + words[0] + "' in plugin " + description.getName(), e);
        sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
      }
      return;
    }
    sender.sendMessage("Unknown command. Type \"help\" for help.");
  }

  /** Fires the click; then, as the game does, a bow shoots and a fishing rod casts or reels in. */
  private void rightClick(Player player) {
    Material held = player.getItemInHand().getType();
    call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
    if (held == Material.BOW) {
      // No EntityShootBowEvent is fired and no arrow is taken from the inventory, unlike a real
      // bow.
      player.launchProjectile(Arrow.class);
    } else if (held == Material.FISHING_ROD) {
      Fish hook = hooks.remove(player);
      if (hook == null) {
        // Casting fires no PlayerFishEvent here; only reeling in does, with whatever hit() caught,
        // or null.
        hooks.put(player, player.launchProjectile(Fish.class));
      } else {
        call(new PlayerFishEvent(player, caught.remove(hook)));
        hook.remove();
      }
    }
  }

  /** The shooter's newest projectile in the world hits the target at that height above its feet. */
  private void hit(Player shooter, Player target, double height) {
    Projectile projectile = null;
    for (Entity entity : world.getEntities())
      if (entity instanceof Projectile && ((Projectile) entity).getShooter() == shooter) projectile = (Projectile) entity;
    if (projectile == null) throw new IllegalArgumentException(shooter.getName() + " has nothing in the air");
    projectile.teleport(target.getLocation().add(0, height, 0));
    call(new ProjectileHitEvent(projectile));
    // Damage is fixed here, 4 for an arrow and 0 for a hook, where the game scales arrow damage
    // with its speed.
    EntityDamageEvent damage = call(new EntityDamageByEntityEvent(projectile, target, DamageCause.PROJECTILE, projectile instanceof Arrow ? 4 : 0));
    if (projectile instanceof Fish) caught.put((Fish) projectile, target);
    else projectile.remove();
    if (!damage.isCancelled()) hurt(target, damage.getDamage(), shooter);
  }

  private void hurt(Player player, int damage, Player by) {
    // Armour does not reduce the damage here, and health is clamped to 0 through 20.
    player.setHealth(Math.max(0, Math.min(20, player.getHealth() - damage)));
    server.report(player.getName() + " took " + damage + " damage, health " + player.getHealth());
    if (player.getHealth() == 0) die(player, by);
  }

  private void die(Player player, Player killer) {
    // Death drops nothing and fires no PlayerRespawnEvent; the player is healed at once where they
    // stand, unlike the game, which waits for the client to respawn.
    player.setKiller(killer);
    call(new PlayerDeathEvent(player));
    player.setHealth(20);
    player.setFireTicks(0);
    server.report(player.getName() + " died and respawned");
  }

  private void useHeld(Player player, String what) {
    ItemStack held = player.getItemInHand();
    if (held.getType() == Material.AIR) return;
    if (what.equals("placed")) player.getLocation().getBlock().setType(held.getType());
    ItemStack one = held.clone();
    one.setAmount(1);
    player.getInventory().removeItem(one);
    server.report(player.getName() + " " + what + " " + held.getType());
  }

  private void status(Player player) {
    StringBuilder armour = new StringBuilder(), items = new StringBuilder(), effects = new StringBuilder();
    for (ItemStack item : player.getInventory().getArmorContents())
      if (item != null && item.getType() != Material.AIR) armour.append(item.getType() == Material.WOOL ? item : item.getType()).append(", ");
    for (ItemStack item : player.getInventory().getContents())
      if (item != null) items.append(item).append(", ");
    for (Object effect : player.getActivePotionEffects())
      effects.append(effect).append(", ");
    server.report(player.getName() + ": " + player.getDisplayName() + ", health " + player.getHealth() + ", food " + player.getFoodLevel()
        + ", level " + player.getLevel() + ", exp " + player.getExp() + ", " + player.getGameMode() + ", fire " + player.getFireTicks());
    server.report("effects: " + effects);
    server.report("armour: " + armour);
    server.report("inventory: " + items);
  }
}
