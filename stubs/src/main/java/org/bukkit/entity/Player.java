// Stand-in of Bukkit 1.12: keeps and prints what the player is shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;

public class Player extends Entity {

    public final List<String> shown = new ArrayList<>();

    public Player(String name, Location location) {
        super(EntityType.PLAYER, name, location);
    }

    private void show(String what) {
        shown.add(what);
        System.out.println("[" + getName() + "] " + what);
    }

    public String getDisplayName() {
        return getName();
    }

    public void sendMessage(String message) {
        show("chat: " + message);
    }

    /**
     * Fade-in, stay and fade-out times are ignored.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        show("title: " + title + " / " + subtitle);
    }

    /**
     * Location, volume and pitch are ignored; only the sound is kept.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        show("sound: " + sound);
    }

    @Override
    public boolean teleport(Location location) {
        show("teleport: " + location + " yaw " + location.getYaw());
        return super.teleport(location);
    }

    public void setGameMode(GameMode mode) {
        show("game mode: " + mode);
    }
}
