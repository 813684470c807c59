// Stand-in of Bukkit 1.12: runs tasks as the host advances ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

    private final Map<Long, List<Runnable>> due = new HashMap<>();
    private long tick;
    private int lastId;

    // Tasks run at the earliest on the next tick.
    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        due.computeIfAbsent(tick + Math.max(1, delay), at -> new ArrayList<>()).add(task);
        return ++lastId;
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return scheduleSyncDelayedTask(plugin, () -> {
            task.run();
            // Each repeat gets a new id, unlike Bukkit, where the first id stays valid.
            scheduleSyncRepeatingTask(plugin, task, period, period);
        }, delay);
    }

    public void runTicks(int ticks) {
        for (int i = 0; i < ticks; i++) {
            due.getOrDefault(++tick, new ArrayList<>()).forEach(Runnable::run);
            due.remove(tick);
        }
    }
}
