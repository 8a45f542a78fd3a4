package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class NameTag extends JavaPlugin
{
  /**
   * Builds "[type]:name", with "[Default]" when type is null. The team is checked with ==, so only
   * the same String instance as the literal "b" or "r" matches; list membership matches otherwise.
   */
  public static void change(Player player, String team, String type)
  {
    String lastname = player.getName();
    if(type == null)
    {
    	lastname = "[Default]:" + lastname;
    }else{
    	lastname = "[" + type + "]:" + lastname;
    }
    		
    if (team == "b" || TF2join.BLU.contains(player)) {
      player.setDisplayName(ChatColor.BLUE + lastname + ChatColor.WHITE);
    }
    else if (team == "r" || TF2join.RED.contains(player)) {
      player.setDisplayName(ChatColor.RED + lastname + ChatColor.WHITE);
    }

    String name = player.getDisplayName();
    // The tag gets the text after the first colon. For example, "[Medic]:Steve" gives "Steve".
    // Players on neither team get no tag.
    int n = name.indexOf(":") + 1;

    if (TF2join.BLU.contains(player))
      Tag.use(player, ChatColor.BLUE + name.substring(n));
    else if (TF2join.RED.contains(player))
      Tag.use(player, ChatColor.RED + name.substring(n));
  }

  /**
   * This acts only when the display name holds "[Class]:", as it does while the player is in TF2.
   * The display name is then set back to the plain account name in white, and that tag is sent.
   */
  public static void reset(Player player)
  {
	String lastname = player.getDisplayName();
    if(lastname.contains(":"))
    {
    	player.setDisplayName(ChatColor.WHITE + player.getName());
    	String name = player.getDisplayName();
    	int n = name.indexOf(":") + 1;

    	Tag.use(player, ChatColor.WHITE + name.substring(n));
    }
  }
}
