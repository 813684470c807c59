package net.valbevan.global;

import net.valbevan.genetic.SFNHologram;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * Creates holograms at a location or above an entity.
 */
public class HologramUtils {

    public static SFNHologram createHologram(Location location, String text) {
        return new SFNHologram(location, text);
    }

    public static SFNHologram createHologram(Entity entity, String text) {
        return createHologram(entity, text, new Vector(0, 0, 0));
    }

    // A stand's name shows above its own height, so above a player's head.
    public static SFNHologram createHologram(Entity entity, String text, Vector offset) {
        return createHologram(entity.getLocation().add(offset), text);
    }
}
