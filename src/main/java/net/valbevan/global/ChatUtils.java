package net.valbevan.global;

import org.bukkit.entity.Player;

/**
 * Chat lines shown to players.
 */
public class ChatUtils {

    // One line that shows the named NPC speaking.
    public static void npcMessage(Player player, String npcName, String message) {
        player.sendMessage("§e[NPC] " + npcName + "§f: " + message);
    }
}
