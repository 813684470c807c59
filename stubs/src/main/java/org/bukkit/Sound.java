// Stand-in of Bukkit 1.12.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP, ENTITY_VILLAGER_AMBIENT, ENTITY_VILLAGER_NO
}
