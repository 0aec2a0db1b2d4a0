// Stand-in for the Bukkit API (stubs/, see README): finds the listeners' event handlers and passes each fired event to those that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Event event) {
        handlers.forEach((method, listener) -> {
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    // In this stub a handler's exception escapes as IllegalStateException, unlike
                    // Bukkit, which logs it and goes on to the other handlers.
                    throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to the plugin",
                            e.getCause() == null ? e : e.getCause());
                }
            }
        });
    }
}
