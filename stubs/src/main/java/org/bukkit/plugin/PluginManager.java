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
  private final List<JavaPlugin> plugins = new CopyOnWriteArrayList<JavaPlugin>();
  private final List<Listener> listeners = new CopyOnWriteArrayList<Listener>();
  private final List<Method> handlers = new CopyOnWriteArrayList<Method>();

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
    for (int i = handlers.size() - 1; i >= 0; i--)
      if (plugins.get(i) == plugin) {
        plugins.remove(i);
        listeners.remove(i);
        handlers.remove(i);
      }
  }

  /** Registers every @EventHandler method of the listener that takes one event. */
  public void registerEvents(Listener listener, JavaPlugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      Class<?>[] params = method.getParameterTypes();
      if (method.isAnnotationPresent(EventHandler.class) && params.length == 1 && Event.class.isAssignableFrom(params[0])) {
        plugins.add(plugin);
        listeners.add(listener);
        handlers.add(method);
      }
    }
  }

  /**
   * Calls every handler whose parameter accepts the event. A handler that throws is logged with its
   * stack trace, and the others still run.
   */
  public <T extends Event> T callEvent(T event) {
    for (int i = 0; i < handlers.size(); i++) {
      Method handler = handlers.get(i);
      if (!handler.getParameterTypes()[0].isInstance(event)) continue;
      try {
        handler.invoke(listeners.get(i), event);
      } catch (InvocationTargetException e) {
        Logger.getLogger("Minecraft").log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to " + handler, e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return event;
  }
}
