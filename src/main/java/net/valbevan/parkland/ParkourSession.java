/*
 * Keeps a return point per added player: the start, then each checkpoint whose block the player
 * steps into; detectLowestPoint teleports a player below lowestPoint back to it, and players never
 * added are ignored.
 */
package net.valbevan.parkland;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * A parkour course: a player falling below its lowest point returns to their last checkpoint.
 */
public class ParkourSession {

    private Location start;
    private final List<Location> checkPoints = new ArrayList<>();
    private double lowestPoint;
    private final Map<Player, Location> returnPoints = new HashMap<>();

    public void setStart(Location start) {
        this.start = start;
    }

    public void addCheckPoint(Location checkPoint) {
        checkPoints.add(checkPoint);
    }

    public void setLowestPoint(double lowestPoint) {
        this.lowestPoint = lowestPoint;
    }

    public void addPlayer(Player player) {
        // Call setStart first: with a null start the stored value is null, so both detect methods
        // skip this player as if never added.
        returnPoints.put(player, start);
    }

    public void detectCheckPoint(Player player) {
        Location location = player.getLocation();
        Location returnPoint = returnPoints.get(player);
        // Block coordinates floor each axis, so (4.5, 68, 22.5) and (4.9, 68.5, 22.1) share block
        // (4, 68, 22); once that checkpoint is the return point, the second move sends nothing.
        for (Location checkPoint : checkPoints) {
            // Only a checkpoint that is not already the return point is told.
            if (returnPoint != null && returnPoint != checkPoint
                    && location.getBlockX() == checkPoint.getBlockX()
                    && location.getBlockY() == checkPoint.getBlockY()
                    && location.getBlockZ() == checkPoint.getBlockZ()) {
                returnPoints.put(player, checkPoint);
                player.sendMessage("§aCheckpoint reached!");
            }
        }
    }

    public void detectLowestPoint(Player player) {
        Location returnPoint = returnPoints.get(player);
        // Strictly below: a y equal to lowestPoint does not teleport.
        if (returnPoint != null && player.getLocation().getY() < lowestPoint) {
            player.teleport(returnPoint);
        }
    }
}
