package me.Shadow.TF2;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point. It registers the listener, starts the one-second tick and handles the /TF2
 * and /class commands.
 */
public class Main extends JavaPlugin
{
  public PlayerListener PlayerListener = new PlayerListener(this);
  public final Logger logger = Logger.getLogger("Minecraft");
  public static Main plugin;

  /**
   * Only players on BLU or RED are restored on disable. Their name tag, class, kit, health, food,
   * fire and helmet are reset, so nobody keeps TF2 state after the plugin stops.
   */
  public void onDisable() {
    for (Player player : getServer().getOnlinePlayers()) {
      if ((TF2join.BLU.contains(player)) || (TF2join.RED.contains(player))) {
        NameTag.reset(player);
        TF2.removeClass(player);
        Items.clear(player);
        player.setHealth(20);
        player.setFoodLevel(20);
        player.setFireTicks(0);

        // An air stack in the helmet slot leaves the head empty.
        ItemStack air = new ItemStack(Material.AIR, 1);
        player.getInventory().setHelmet(air);
      }
    }

    PluginDescriptionFile pdfFile = getDescription();
    this.logger.info(pdfFile.getName() + " has been Disabled!");
  }

  public void onEnable() {
    PluginDescriptionFile pdfFile = getDescription();
    logger.info(pdfFile.getName() + " V" + pdfFile.getVersion() + " has been Enabled!");
    getConfig().options().copyDefaults(true);
    saveConfig();

    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(this.PlayerListener, this);
    // The server's scheduler runs Repeat.check on its main thread, with the commands and events.
    // The first run is one second (20 ticks) after enable, then it repeats every second until the
    // server cancels the plugin's tasks as it disables the plugin.
    getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
    {
      public void run() {
        Repeat.check();
      }
    }
    , 20L, 20L);
  }

  public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
  {
    // The server console has no team, class or kit to play with.
    if (!(sender instanceof Player)) {
      sender.sendMessage(ChatColor.DARK_GRAY + "You must be a player to use this command!");
      return true;
    }
    Player player = (Player)sender;

    if (commandLabel.equalsIgnoreCase("TF2")) {
      if (args.length == 0) {
        Displayhelp.show(player);
      }
      else {
        // The label is matched ignoring case, but the switch on the subcommand uses String equals.
        // So "Join" falls through to the help text.
        switch (args[0]) {
        case "leave":
          TF2exit.leave(player);
          break;
        case "join":
          TF2join.join(player);
          break;
        case "list":
          TF2list.show(player);
          break;
        case "chat":
          TF2chat.toggle(player);
          break;
        case "team":
          // With no team argument, an empty name is passed on.
          if (args.length == 1)
            TF2team.change(player, "");
          else {
            TF2team.change(player, args[1]);
          }
          break;
        case "classinfo":
          // With no class name, "test" is passed as the name.
          if (args.length == 1)
            classinfo.show(player, "test");
          else {
            classinfo.show(player, args[1]);
          }
          break;
        case "medic":
          Callmedic.medic(player);
          break;
        case "admin":
          // Missing admin arguments are filled with "x" and "y". More than three arguments only
          // sends a message.
          if (args.length == 1)
            TF2admin.admin(player, "x", "y");
          else {
            if (args.length == 2) {
              TF2admin.admin(player, args[1], "x");
            }
            else if (args.length == 3) {
              TF2admin.admin(player, args[1], args[2]);
            }
            else if (args.length > 3) {
              player.sendMessage(ChatColor.DARK_GRAY + "Too many ARGS!");
            }
          }
          break;
        default:
          Displayhelp.show(player);
        }
      }
    }

    if (commandLabel.equalsIgnoreCase("class")) {
      // With no argument, "x" is passed as the class. Two or more arguments do nothing.
      if (args.length == 0)
        TF2select.select(player, "x");
      else if (args.length == 1) {
        TF2select.select(player, args[0]);
      }
    }
	// Every path returns true, as the command is handled, so Bukkit shows no usage text.
	return true;
  }
}
