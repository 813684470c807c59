// Stand-in of CraftBukkit 1.12.
package org.bukkit.craftbukkit.v1_12_R1.entity;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class CraftArmorStand extends ArmorStand {

    /**
     * Unlike CraftBukkit's, this is built from a location, not a server entity.
     */
    public CraftArmorStand(Location location) {
        super(location);
    }
}
