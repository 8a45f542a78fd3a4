/*
 * Checks the /TF2 and /class commands from start to finish. Each test feeds console lines through
 * PluginTest's run, login and joined helpers. It then reads back what each player was told (with
 * colour codes stripped), the static team and class lists, inventory counts by display name, and
 * active potion effects. The lists start empty in every test, so the order in which players join
 * within a test decides which team each one lands on.
 */
package me.Shadow.TF2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class CommandsTest extends PluginTest {

  @Test
  void tf2AloneOrUnknownShowsHelp() throws Exception {
    Player player = login("Ann");
    run("Ann /TF2", "Ann /tf2 Join", "/TF2 list");
    // Splitting with limit -1 keeps a trailing empty piece, so the number of pieces minus one
    // counts the help headers even when one ends the text. A count of 2 means each of Ann's two
    // lines printed the header once.
    assertEquals(2, told(player).split("-------\\[TF2 Commands\\]-------", -1).length - 1);
    // A line with no player name runs from the console sender, which only gets the refusal for
    // non-players.
    List<String> said = console.server.getConsoleSender().messages;
    assertEquals(ChatColor.DARK_GRAY + "You must be a player to use this command!", said.get(said.size() - 1));
  }

  @Test
  void joinPutsNewPlayerOnSmallerTeamWithHelmetNameAndTag() throws Exception {
    Player ann = login("Ann"), bob = login("Bob");
    ann.setLevel(5);
    ann.getInventory().addItem(new ItemStack(Material.COAL, 3));
    run("Ann /TF2 join");
    // With both teams empty, either team may be picked, so the rest of the test branches on where
    // Ann landed.
    boolean red = TF2join.RED.contains(ann);
    assertTrue(red || TF2join.BLU.contains(ann));
    assertTrue(told(ann).contains(red ? "You joined RED team" : "You joined BLU team"));
    assertEquals(red ? "RED WOOL x1" : "BLUE WOOL x1", ann.getInventory().getHelmet().toString());
    assertEquals((red ? ChatColor.RED : ChatColor.BLUE) + "[Default]:Ann" + ChatColor.WHITE, ann.getDisplayName());
    // Joining sets the level from 5 back to 0 and empties every slot, coal included.
    assertEquals(0, ann.getLevel());
    assertTrue(Arrays.stream(ann.getInventory().getContents()).allMatch(Objects::isNull));
    // Bob's connection records the name tag shown above Ann, coloured by her team and without the
    // class tag.
    assertEquals((red ? ChatColor.RED : ChatColor.BLUE) + "Ann" + ChatColor.WHITE, bob.getHandle().playerConnection.seen.get(ann));
    run("Bob /TF2 join");
    // Bob goes to the team Ann did not take, which at that moment is the one with fewer players.
    assertEquals(red, TF2join.BLU.contains(bob));
    run("Ann /TF2 join");
    // A second join prints the refusal but still follows it with the class prompt, so that pair
    // comes right after the first join's prompt.
    assertTrue(told(ann).endsWith("Now select a class with /class\nYou are already in a game!\nNow select a class with /class\n"));
  }

  @Test
  void leaveTakesOffTeamKitHelmetAndClass() throws Exception {
    Player ann = joined("Ann", "red", "pyro");
    ann.setGameMode(GameMode.ADVENTURE);
    run("Ann /TF2 leave");
    assertTrue(told(ann).contains("You left RED team!"));
    assertFalse(TF2join.RED.contains(ann) || Pyro.Pyro.contains(ann));
    assertEquals(0, count(ann, "Flamethrower"));
    assertEquals(Material.AIR, ann.getInventory().getHelmet().getType());
    assertEquals(GameMode.SURVIVAL, ann.getGameMode());
    assertEquals(ChatColor.WHITE + "Ann", ann.getDisplayName());
    Player guest = login("Guest");
    guest.getInventory().addItem(new ItemStack(Material.COAL, 1));
    run("Guest /TF2 leave");
    assertTrue(told(guest).endsWith("You are not in a game!\n"));
    assertEquals("COAL x1", String.valueOf(guest.getInventory().getContents()[0]), "one who was in no game keeps the items");
  }

  @Test
  void listNamesBothTeams() throws Exception {
    joined("Ann", "red", null);
    joined("Bob", "blu", null);
    Player cat = joined("Cat", "blu", "spy");
    run("Cat /TF2 list");
    // BLU is printed before RED, and every entry is [Class]:Name followed by ", ", the last one
    // included.
    assertTrue(told(cat).endsWith("BLU: [Default]:Bob, [Spy]:Cat, \nRED: [Default]:Ann, \n"));
  }

  @Test
  void chatTogglesForTeamPlayersOnly() throws Exception {
    Player bob = joined("Bob", "blu", null), guest = login("Guest");
    run("Bob /TF2 chat", "Guest /TF2 chat");
    assertTrue(told(bob).contains("You are now chatting with:\nBLU team\n"));
    assertTrue(TF2chat.chatting.contains(bob));
    assertTrue(told(guest).contains("You must be in TF2 game to use /TF2 chat"));
    Player cat = joined("Cat", "blu", null), dan = joined("Dan", "red", null);
    // Bob is in team chat, so his line reaches only BLU players such as Cat. Dan never toggled
    // chat, so his line reaches every player, the guest and Bob included.
    run("Bob say hi team", "Dan say hi all");
    assertTrue(told(cat).contains("<[Default]:Bob> hi team") && !told(dan).contains("hi team"));
    assertTrue(told(guest).endsWith("<[Default]:Dan> hi all\n") && told(bob).endsWith("<[Default]:Dan> hi all\n"));
    run("Bob /TF2 chat");
    assertTrue(told(bob).endsWith("You left TF2 chat!\n"));
  }

  @Test
  void teamSwitchResetsAndDropsClass() throws Exception {
    Player ann = joined("Ann", "red", "soldier"), guest = login("Guest");
    run("Ann /TF2 team BLU");
    assertTrue(TF2join.BLU.contains(ann) && !TF2join.RED.contains(ann));
    // Switching team drops the class and its kit, puts the other colour's wool on the head and
    // sets ADVENTURE mode.
    assertFalse(Soldier.Soldier.contains(ann));
    assertEquals(0, count(ann, "Rocket Launcher"));
    assertEquals("BLUE WOOL x1", ann.getInventory().getHelmet().toString());
    assertEquals(GameMode.ADVENTURE, ann.getGameMode());
    run("Ann /TF2 team blu", "Ann /TF2 team green", "Ann /TF2 team", "Guest /TF2 team red");
    // The team name is matched without regard to case, so "blu" counts as BLU. A bare "/TF2 team"
    // prints the team list, then the error for an empty name, then the list again; the wording is
    // matched literally.
    assertTrue(told(ann).endsWith("You are already in BLU team\nTeam 'green' does not exisit\nTeams: RED, BLU\n"
        + "Teams: RED, BLU\nTeam '' does not exisit\nTeams: RED, BLU\n"));
    assertTrue(told(guest).contains("You must be in TF2 to choose a team!"));
  }

  @Test
  void classinfoShowsClassOrList() throws Exception {
    Player ann = login("Ann");
    run("Ann /TF2 classinfo pyro");
    assertEquals("-------[TF2 Pyro]-------\nType: Offensive\nWeapon: Flamethrower\nBonus: Fire Resistance, 1-Hit Fire kill\n", told(ann));
    run("Ann /TF2 classinfo", "Ann /TF2 classinfo wizard");
    // Three pieces mean "TF2 Classes" appeared twice, so both a missing and an unknown class name
    // fall back to the class list.
    assertEquals(3, told(ann).split("TF2 Classes").length);
  }

  @Test
  void medicCallReachesEveryTeamPlayerWithLightning() throws Exception {
    Player ann = joined("Ann", "red", null), bob = joined("Bob", "blu", null), guest = login("Guest");
    int before = console.server.reports.size();
    run("Ann /TF2 medic", "Guest /TF2 medic");
    assertTrue(told(ann).contains("<Ann> MEDIC!") && told(bob).contains("<Ann> MEDIC!"));
    // Only reports added after the baseline are counted: Ann's one call gives two strikes, one for
    // each of the two team players, and the guest's refused call gives none.
    assertEquals(2, console.server.reports.subList(before, console.server.reports.size()).stream().filter(r -> r.startsWith("lightning")).count());
    assertTrue(told(guest).contains("You must be in a TF2 game to call a medic!"));
  }

  @Test
  void adminIsForOpsOnly() throws Exception {
    // The trailing "op" logs this player in as an operator, which Ann is not.
    run("login Op op");
    Player op = console.player("Op"), ann = login("Ann");
    run("Ann /TF2 admin", "Op /TF2 admin", "Op /TF2 admin set", "Op /TF2 admin set REDBase");
    assertEquals("You must be an OP to use this command!\n", told(ann));
    assertTrue(told(op).startsWith("-------[TF2 Admin]-------\n/TF2 admin set <area> : Sets areas for TF2\n-------[TF2 Areas]-------\n"));
    assertTrue(told(op).endsWith("Function not implemented yet!\n"));
  }

  @Test
  void classGivesKitEffectsArmourAndName() throws Exception {
    // Each row holds the /class argument, the class name shown in tags and messages, the weapon's
    // display name, and the PotionEffectType name the class must have (or null to skip that
    // check).
    String[][] kits = {{"scout", "Scout", "Shotgun", "JUMP"}, {"soldier", "Soldier", "Rocket Launcher", null},
        {"pyro", "Pyro", "Flamethrower", null}, {"demoman", "Demoman", "Grenade Launcher", "DAMAGE_RESISTANCE"},
        {"heavy", "Heavy", "Minigun", "SLOW"}, {"engineer", "Engineer", "Wrench", "DAMAGE_RESISTANCE"},
        {"medic", "Medic", "Medigun", "REGENERATION"}, {"sniper", "Sniper", "Huntsman", null}, {"spy", "Spy", "Invisibility Watch", null}};
    Player ann = joined("Ann", "red", null);
    for (String[] kit : kits) {
      // Choosing a class while already holding one replaces the old kit, which is why each weapon
      // counts exactly 1.
      run("Ann /class " + kit[0]);
      assertEquals(kit[1], TF2player.getClass(ann));
      assertEquals(ChatColor.RED + "[" + kit[1] + "]:Ann" + ChatColor.WHITE, ann.getDisplayName());
      assertTrue(told(ann).endsWith(" " + kit[1] + "!\n"));
      assertEquals(1, count(ann, kit[2]));
      // The Pyro kit carries 5 Food against 4 for every other class, so one is taken off before
      // comparing.
      assertEquals(4, count(ann, "Food") - (kit[0].equals("pyro") ? 1 : 0));
      if (kit[3] != null) assertTrue(has(ann, PotionEffectType.valueOf(kit[3])));
    }
    run("Ann /class sniper");
    // Armour contents run boots, leggings, chestplate, helmet, so index 2 is the Sniper's gold
    // chestplate.
    assertEquals(Material.GOLD_CHESTPLATE, ann.getInventory().getArmorContents()[2].getType());
    run("Ann /class wizard", "login Guest", "Guest /class scout");
    assertTrue(told(ann).endsWith("Scout, Soldier, Pyro, Demoman, Heavy, Engineer, Medic, Sniper, Spy\n"));
    // An unknown class name prints the class list and also takes Ann out of the Sniper list she
    // had just joined.
    assertFalse(Sniper.Sniper.contains(ann));
    assertTrue(told(console.player("Guest")).contains("You must be in a TF2 game to select a class!"));
  }
}
