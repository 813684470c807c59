// Stand-in of Bukkit 1.12.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ARMOR_STAND
}
