package me.Shadow.TF2;

import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

/**
 * Runs once per second as Main's task on the server's scheduler, covering spy invisibility,
 * Medic healing and ÜberCharge build-up.
 */
public class Repeat
{
  public static HashMap<Player, Player> UBERCHARGE = new HashMap<>();
  public static ArrayList<Player> healers = new ArrayList<>();

  public static void check()
  {
    // While invisible, a spy loses one exp per second, and invisibility ends when the bar holds 1.
    // Otherwise exp refills one per second until it holds 16.
    for (Player spy : Spy.Spy)
      if (InvisWatch.invisible.contains(spy)) {
        if (InvisWatch.bar(spy) == 1)
          InvisWatch.stop(spy);
        else
          spy.giveExp(-1);
      }
      else if (InvisWatch.bar(spy) == 16)
        spy.sendMessage(ChatColor.GOLD + "Invisi-bar is full!");
      else {
        spy.giveExp(1);
      }

    for (Player medic : Medic.Medic) {
      if (UberCharge.patient.containsKey(medic)) {
        if (medic.getItemInHand().getType() != Material.FISHING_ROD) {
          Player patient = UberCharge.patient.get(medic);
          Items.Potion(patient, PotionEffectType.REGENERATION, 0, 3);
          if (Medic.Medic.contains(patient))
            Items.Potion(patient, PotionEffectType.REGENERATION, 36000, 1);
        }
      }
    }
    // A charging Medic gains one exp per second. Once their level is above 1, they move from
    // charge to finished and are told to left-click.
    for (Player charging : new ArrayList<>(UberCharge.charge)) {
      if (charging.getLevel() > 1) {
        charging.sendMessage(ChatColor.GOLD + "ÜberCharge meter is full!");
        charging.sendMessage(ChatColor.GOLD + "Left click to unleash ÜberCharge");
        UberCharge.charge.remove(charging);
        UberCharge.finished.add(charging);
      }
      else {
        charging.giveExp(1);
      }
    }

    // Each healer's patient gets regeneration on every tick until the hook is reeled in.
    for (Player player : healers) {
      if (Medic.Medic.contains(player)) {
        Player patient = UberCharge.patient.get(player);
        Items.Potion(patient, PotionEffectType.REGENERATION, 20, 3);
      }
    }
  }
}
