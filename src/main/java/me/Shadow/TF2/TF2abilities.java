/*
 * Sends a player's click to a weapon or item action based on the display name of the item in their
 * hand. Right clicks only go ahead for players on a team.
 */
package me.Shadow.TF2;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.meta.ItemMeta;

public class TF2abilities {

  public static void use(Player player, Action action) {
    // An empty hand (no meta) or an unnamed item matches no case below.
    ItemMeta meta = player.getItemInHand().getItemMeta();
    String Item = meta != null && meta.hasDisplayName() ? meta.getDisplayName() : "";
    // Right click on air and right click on a block are handled the same way.
    if (action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)) {
      // Players who are not on a team get nothing from a right click.
      if(TF2join.BLU.contains(player) || TF2join.RED.contains(player)){
        // Names must match exactly, including case. For example "Flare gun" has a lower-case g,
        // and "flamethrower" would match nothing.
        switch(Item){

          case"Pistol":
            Pistol.shoot(player);
            break;

          case"Shotgun":
            Shotgun.shoot(player);
            break;

          case"Rocket Launcher":
            RocketLauncher.shoot(player);
            break;

          case"Syringe Gun":
            Syringe.shoot(player);
            break;

          case"Flamethrower":
            Flamethrower.shoot(player);
            break;

          case"Grenade Launcher":
            GLauncher.shoot(player);
            break;

          case"Flare gun":
            Flaregun.shoot(player);
            break;

          case"Minigun":
            Minigun.shoot(player);
            break;

          case"SMG":
            SMG.shoot(player);
            break;

          case "Invisibility Watch":
            InvisWatch.use(player);
            break;

          case "Food":
            Food.eat(player);
            break;
        }
      }
      //RIGHT CLICK END

    } else
      if (action.equals(Action.LEFT_CLICK_AIR) || action.equals(Action.LEFT_CLICK_BLOCK)) {
        //LEFT CLICK START
        switch(Item){


          // The left-click path has no team check, so this runs for anyone holding "Medigun".
          case "Medigun":

              Medigun.ubercharge(player);
            break;
        }
      }
  }
}
