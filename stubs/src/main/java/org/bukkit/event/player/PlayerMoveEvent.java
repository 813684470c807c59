// Stand-in of Bukkit 1.12.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent {

    private final Player player;

    /**
     * No from or to locations.
     */
    public PlayerMoveEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
