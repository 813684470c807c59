// Stand-in of Bukkit 1.12.
package org.bukkit.plugin;

public interface Plugin {
}
