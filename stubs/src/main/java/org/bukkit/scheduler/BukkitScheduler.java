// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.scheduler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.java.JavaPlugin;

/** Runs plugins' tasks on the server's thread, as its ticks pass: twenty ticks a second. */
public class BukkitScheduler {
  private final List<Task> tasks = new CopyOnWriteArrayList<Task>();
  private long currentTick;

  private static class Task {
    final JavaPlugin plugin;
    final Runnable runnable;
    final long period;
    long nextRun;

    Task(JavaPlugin plugin, Runnable runnable, long nextRun, long period) {
      this.plugin = plugin;
      this.runnable = runnable;
      this.nextRun = nextRun;
      this.period = period;
    }
  }

  /** The task first runs after delay ticks, then every period ticks; returns its id. */
  public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
    tasks.add(new Task(plugin, task, currentTick + Math.max(1, delay), Math.max(1, period)));
    return tasks.size();
  }

  public void cancelTasks(JavaPlugin plugin) {
    for (Task task : tasks)
      if (task.plugin == plugin) tasks.remove(task);
  }

  /** One tick of the server's main loop: every task that is due runs on the calling thread. */
  public void tick() {
    currentTick++;
    for (Task task : tasks)
      if (task.nextRun <= currentTick) {
        task.nextRun += task.period;
        task.runnable.run();
      }
  }
}
