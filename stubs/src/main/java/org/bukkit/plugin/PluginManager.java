// Stand-in of Bukkit 1.12.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        listeners.add(listener);
    }

    // Calls every @EventHandler method whose parameter takes the event.
    public void callEvent(Object event) {
        for (Listener listener : new ArrayList<>(listeners)) {
            // Only public methods are searched; Bukkit also finds private ones.
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // Bukkit logs a failing handler instead of throwing.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
