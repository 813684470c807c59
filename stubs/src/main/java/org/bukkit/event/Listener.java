// Stand-in of Bukkit 1.12.
package org.bukkit.event;

public interface Listener {
}
