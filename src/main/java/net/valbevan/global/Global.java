package net.valbevan.global;

import java.util.Random;

import org.bukkit.plugin.Plugin;

/**
 * Holds the running plug-in and the helpers shared by its parts.
 */
public class Global {

    private static Plugin plugin;
    private static Random random;

    public static void setPlugin(Plugin plugin) {
        Global.plugin = plugin;
    }

    public static Plugin getPlugin() {
        return plugin;
    }

    // Readies the random source that randomString draws from.
    public static void initialize() {
        random = new Random();
    }

    public static String randomString(int length) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(Integer.toString(random.nextInt(36), 36));
        }
        return builder.toString();
    }
}
