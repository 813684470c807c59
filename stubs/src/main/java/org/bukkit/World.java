// Stand-in of Bukkit 1.12.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {

    private final String name;
    public final List<Entity> entities = new ArrayList<>();
    public final List<Location> particles = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    // The plug-in spawns only armor stands this way.
    public Entity spawnEntity(Location location, EntityType type) {
        // Ignores the type, unlike Bukkit.
        Entity entity = new CraftArmorStand(location);
        entities.add(entity);
        return entity;
    }

    /**
     * Records one location; particle kind and count ignored.
     */
    public void spawnParticle(Particle particle, Location location, int count) {
        particles.add(location.clone());
    }
}
