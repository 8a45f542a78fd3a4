// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.command;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.ChatColor;

/** The server's console as the sender of the commands typed there. */
public class ConsoleCommandSender implements CommandSender {
  /** Every message received, colour codes kept. */
  public final List<String> messages = new CopyOnWriteArrayList<String>();

  public void sendMessage(String message) {
    messages.add(message);
    System.out.println("[console] " + ChatColor.stripColor(message));
  }
}
