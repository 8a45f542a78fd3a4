// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.command;

public interface CommandSender {
  void sendMessage(String message);
}
