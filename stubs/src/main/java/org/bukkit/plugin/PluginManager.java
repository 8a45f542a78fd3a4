// Stand-in for the Bukkit server (API of the 1.5.2 era), written from the TF2 plugin's calls.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  private final Server server;
  private final List<Handler> handlers = new CopyOnWriteArrayList<Handler>();

  /** One registered @EventHandler method, with its listener and the plugin that registered it. */
  private static class Handler {
    final JavaPlugin plugin;
    final Listener listener;
    final Method method;

    Handler(JavaPlugin plugin, Listener listener, Method method) {
      this.plugin = plugin;
      this.listener = listener;
      this.method = method;
    }
  }

  public PluginManager(Server server) {
    this.server = server;
  }

  public void enablePlugin(JavaPlugin plugin) {
    plugin.onEnable();
  }

  /** After onDisable, the plugin's tasks are cancelled and its listeners unregistered. */
  public void disablePlugin(JavaPlugin plugin) {
    plugin.onDisable();
    server.getScheduler().cancelTasks(plugin);
    for (Handler handler : handlers)
      if (handler.plugin == plugin) handlers.remove(handler);
  }

  /** Registers every @EventHandler method of the listener that takes one event. */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (method.isAnnotationPresent(EventHandler.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
        handlers.add(new Handler(plugin, listener, method));
      }
    }
  }

  /**
   * Calls every handler whose parameter accepts the event. A handler that throws is logged with its
   * stack trace, and the others still run.
   */
  public <T extends Event> T callEvent(T event) {
    for (Handler handler : handlers) {
      if (!handler.method.getParameterTypes()[0].isInstance(event)) continue;
      try {
        handler.method.invoke(handler.listener, event);
      } catch (InvocationTargetException e) {
        Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + handler.method, e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return event;
  }
}
