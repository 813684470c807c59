// Stand-in of Bukkit 1.12.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends Entity {

    public ArmorStand(Location location) {
        super(EntityType.ARMOR_STAND, "Armor Stand", location);
    }

    // The stand-in draws nothing.
    public void setVisible(boolean visible) {
    }
}
