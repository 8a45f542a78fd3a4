/*
 * Spends a full ÜberCharge. Only a player listed in UberCharge.finished may use it, and the
 * broadcast names their patient from UberCharge.patient.
 */
package me.Shadow.TF2;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Medigun
{
  public static void ubercharge(Player player)
  {
    if (UberCharge.finished.contains(player)) {
      UberCharge.use(player);
      Broadcast.TF2(ChatColor.GOLD + player.getDisplayName() + " is ÜberCharging " + UberCharge.patient.get(player).getDisplayName() + "!!!");
    }
    else
      player.sendMessage("Your ÜberCharge Meter isnt full!");
  }
}
