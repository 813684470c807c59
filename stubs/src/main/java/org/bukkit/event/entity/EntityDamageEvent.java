// Stand-in of Bukkit 1.12.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageEvent {

    public enum DamageCause {
        FALL, LAVA
    }

    private final DamageCause cause;
    private boolean cancelled;

    /**
     * The entity is not kept, unlike Bukkit.
     */
    public EntityDamageEvent(Entity entity, DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
