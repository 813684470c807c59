package net.valbevan.pathfind.actions;

import net.valbevan.global.Global;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;

/**
 * One segment of a route, highlighted as a line of green particles redrawn every PERIOD ticks.
 */
public class Action {

    // Blocks between two particles of the line.
    private static final double STEP = 0.25;
    private static final long PERIOD = 10;

    private final Location from;
    private final Location to;

    public Action(Location from, Location to) {
        this.from = from;
        this.to = to;
    }

    public void startHighlight() {
        Bukkit.getScheduler().scheduleSyncRepeatingTask(Global.getPlugin(), new Runnable() {
            @Override
            public void run() {
                draw();
            }
        }, 0, PERIOD);
    }

    private void draw() {
        int steps = (int) Math.ceil(from.distance(to) / STEP);
        for (int i = 0; i <= steps; i++) {
            double part = (double) i / steps;
            Location point = from.clone().add((to.getX() - from.getX()) * part, (to.getY() - from.getY()) * part, (to.getZ() - from.getZ()) * part);
            from.getWorld().spawnParticle(Particle.VILLAGER_HAPPY, point, 1);
        }
    }
}
