/*
 * Runs the plug-in against a fresh Console before each test: its constructor replaces the Bukkit
 * server and resets the Citizens registry, enable loads the main class from plugin.yml, and Alex
 * joins at (0.5, 64, 0.5). Tests then send console lines or call events directly and check what a
 * player was shown, the NPCs and entities in the world, and the particles drawn.
 */
package net.valbevan.parkland.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;

import org.bukkit.Console;
import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the plug-in through the stand-in server, as the console does.
 */
public class MainTest {

    private final Console console = new Console();
    private Player alex;

    @Before
    public void start() throws Exception {
        // A stray armor stand, which enable removes.
        console.world.spawnEntity(new Location(console.world, 0, 70, 0), EntityType.ARMOR_STAND);
        console.enable();
        run("join Alex");
        alex = console.players.get("Alex");
    }

    private void run(String line) {
        console.run(line.split(" "));
    }

    private long chats() {
        // Counts only sendMessage lines, which Player records with the prefix "chat: "; sounds,
        // titles and teleports are left out.
        return alex.shown.stream().filter(shown -> shown.startsWith("chat: ")).count();
    }

    @Test
    public void enableSpawnsNpcsAndTextLines() {
        // sorted copies the registry in creation order, so the indices follow the order in which
        // the plug-in created its NPCs.
        List<NPC> npcs = CitizensAPI.getNPCRegistry().sorted();
        assertEquals(7, npcs.size());
        assertEquals("[skin Maplestride, TraitParkLandStartNPC]", npcs.get(0).getTraits().toString());
        assertEquals("[skin Ember_Drift, holding 1 DIAMOND_SWORD]", npcs.get(2).getTraits().toString());
        assertEquals(10, console.world.entities.stream().filter(entity -> entity.getType() == EntityType.ARMOR_STAND).count());
    }

    @Test
    public void joinWelcomesAndSendsToTheStart() {
        // Bob is built directly, not through run, so he is in neither console.players nor the
        // world; only the event handlers see him.
        PlayerJoinEvent event = new PlayerJoinEvent(new Player("Bob", alex.getLocation()), "Bob joined the game");
        console.call(event);
        assertEquals("", event.getJoinMessage());
        // These four entries come from Alex's own join in start; Bob's event added none to Alex.
        assertEquals("[sound: ENTITY_PLAYER_LEVELUP, title: §eWelcome to / §a§lParkLand!, teleport: (0.5, 66.0, 0.5) yaw 0.0, game mode: ADVENTURE]",
                alex.shown.toString());
    }

    @Test
    public void checkpointBecomesTheReturnPoint() {
        // Enters block (4, 68, 22); the second move stays in that block and the third drops to y
        // 40, so one chat and a teleport back to (4.5, 68.0, 22.5), not to the start, are
        // expected.
        run("move Alex 4.5 68 22.5");
        run("move Alex 4.9 68.5 22.1");
        run("move Alex 4.5 40 22.5");
        assertEquals(1, chats());
        assertEquals("(4.5, 68.0, 22.5)", alex.getLocation().toString());
    }

    @Test
    public void lowestPointRules() {
        // The final jump's y 56 is above the lowest point.
        run("move Alex 5.5 56 66.5");
        assertEquals("(5.5, 56.0, 66.5)", alex.getLocation().toString());
        // With no checkpoint reached, a fall returns to the start.
        run("move Alex 5.5 40 66.5");
        assertEquals("(0.5, 66.0, 0.5)", alex.getLocation().toString());
        // Bob never joined, so moving into the checkpoint block and then falling to y 40 must show
        // him nothing.
        Player stranger = new Player("Bob", new Location(console.world, 4.5, 68, 22.5));
        console.call(new PlayerMoveEvent(stranger));
        // Set directly because a move event here carries no location, only the player.
        stranger.location = new Location(console.world, 0, 40, 0);
        console.call(new PlayerMoveEvent(stranger));
        assertTrue(stranger.shown.isEmpty());
    }

    @Test
    public void onlyFallDamageIsCancelled() {
        EntityDamageEvent fall = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.FALL);
        EntityDamageEvent lava = new EntityDamageEvent(alex, EntityDamageEvent.DamageCause.LAVA);
        console.call(fall);
        console.call(lava);
        assertTrue(fall.isCancelled());
        assertFalse(lava.isCancelled());
    }

    @Test
    public void guideSpeaksFourLinesThenDrawsTheRoute() {
        run("join Bob");
        // Console clicks the NPC nearest the player, and join left Alex at (0.5, 66, 0.5).
        run("click Alex");
        // A second click during the chain starts nothing.
        run("click Alex");
        // Four lines, 40 ticks apart.
        run("wait 119");
        assertEquals(3, chats());
        run("wait 1");
        assertEquals(4, chats());
        run("wait 1");
        // This is the world's live list, so it keeps growing as later ticks draw.
        List<Location> drawn = console.world.particles;
        int once = drawn.size();
        // A line from the start to the jump-down point, redrawn 10 ticks later.
        for (int i = 1; i < once; i++) {
            // The 1e-9 absorbs floating-point rounding in a spacing of at most 0.25.
            assertTrue(drawn.get(i).distance(drawn.get(i - 1)) <= 0.25 + 1e-9);
        }
        assertEquals("(0.5, 66.0, 0.5)", drawn.get(0).toString());
        assertEquals("(5.5, 56.0, 66.5)", drawn.get(once - 1).toString());
        run("wait 10");
        assertEquals(2 * once, drawn.size());
        // Each player hears the chain once.
        run("click Alex");
        run("click Bob");
        assertTrue(alex.shown.get(12).endsWith("end of the parkour!"));
        // Index 4 is the first entry after the four that Bob's own join gave him.
        assertTrue(console.players.get("Bob").shown.get(4).endsWith("Hello Bob!"));
    }

    @Test
    public void disableDestroysEveryNpc() {
        console.plugin.onDisable();
        assertEquals(0, CitizensAPI.getNPCRegistry().sorted().size());
        // With every NPC destroyed, eleven entities remain, matching Alex plus the ten armor
        // stands counted after enable.
        assertEquals(11, console.world.entities.size());
    }
}
