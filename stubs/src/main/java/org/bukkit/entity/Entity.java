// Stand-in of Bukkit 1.12.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {

    private final EntityType type;
    private final String name;
    public Location location;
    private String customName;

    public Entity(EntityType type, String name, Location location) {
        this.type = type;
        this.name = name;
        this.location = location.clone();
    }

    public EntityType getType() {
        return type;
    }

    // A custom name stands for the entity's name.
    public String getName() {
        return customName == null ? name : customName;
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * Always returns true; in Bukkit a teleport can fail and return false.
     */
    public boolean teleport(Location location) {
        this.location = location.clone();
        return true;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    // The stand-in neither draws nor moves entities.
    public void setCustomNameVisible(boolean customNameVisible) {
    }

    public void setGravity(boolean gravity) {
    }

    public void remove() {
        location.getWorld().entities.remove(this);
    }
}
