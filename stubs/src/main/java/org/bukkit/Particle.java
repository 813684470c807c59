// Stand-in of Bukkit 1.12.
package org.bukkit;

public enum Particle {
    VILLAGER_HAPPY
}
