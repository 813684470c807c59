// Stand-in of Bukkit 1.12.
package org.bukkit.util;

public class Vector {

    /**
     * Immutable, unlike Bukkit's mutable Vector.
     */
    public final double x;
    public final double y;
    public final double z;

    public Vector(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
