// Stand-in of the server's start: enables the plug-in, then plays actions.
package org.bukkit;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Scanner;
import java.util.function.DoubleBinaryOperator;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.event.NPCRightClickEvent;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike a real server, time passes here only on wait, and joining players start at a fixed point
 * rather than the world spawn.
 */
public class Console {

    public final World world = new World("world");
    public final Map<String, Player> players = new HashMap<>();
    public JavaPlugin plugin;

    public Console() {
        Bukkit.setServer(new Server(world));
        CitizensAPI.reset();
    }

    // Creates and enables the class that plugin.yml's main: names.
    public void enable() throws Exception {
        // Bukkit reads plugin.yml as YAML; read as Properties, only flat key: value lines such as
        // main come through.
        Properties yml = new Properties();
        yml.load(Console.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        // A real server calls onLoad before onEnable; this one skips it.
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        console.enable();
        System.out.println();
        Scanner in = new Scanner(System.in);
        for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop"); ) {
            console.run(line.split("\\s+"));
        }
        console.plugin.onDisable();
        System.out.println("NPCs left: " + CitizensAPI.getNPCRegistry().sorted().size());
    }

    public void call(Object event) {
        Bukkit.getServer().getPluginManager().callEvent(event);
    }

    public void run(String... words) {
        Player player = players.get(words.length > 1 ? words[1] : "");
        try {
            if (player == null && words[0].matches("move|fall|click")) {
                System.out.println("unknown player: " + words[1]);
            } else if (words[0].equals("join")) {
                player = new Player(words[1], new Location(world, 0.5, 64, 0.5));
                players.put(words[1], player);
                world.entities.add(player);
                call(new PlayerJoinEvent(player, words[1] + " joined the game"));
            } else if (words[0].equals("move")) {
                player.location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                call(new PlayerMoveEvent(player));
            } else if (words[0].equals("fall")) {
                EntityDamageEvent event = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL);
                call(event);
                System.out.println("fall damage cancelled: " + event.isCancelled());
            } else if (words[0].equals("click")) {
                Location at = player.getLocation();
                // Stands in for a right click on the NPC nearest the player; with no NPCs, the
                // event gets null.
                call(new NPCRightClickEvent(CitizensAPI.getNPCRegistry().sorted().stream()
                        .min(Comparator.comparingDouble(npc -> npc.getEntity().getLocation().distance(at))).orElse(null), player));
            } else if (words[0].equals("wait")) {
                Bukkit.getScheduler().runTicks(Integer.parseInt(words[1]));
            } else if (words[0].equals("list")) {
                list();
            } else {
                System.out.println("unknown command: " + words[0]);
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("missing or bad argument: " + String.join(" ", words));
        }
    }

    // Each entity, an NPC's traits, then the particles drawn since the last list.
    private void list() {
        for (Entity entity : world.getEntities()) {
            System.out.println(entity.getType() + " " + entity.getName() + " " + entity.getLocation() + CitizensAPI.getNPCRegistry().sorted().stream()
                    .filter(npc -> npc.getEntity() == entity).map(npc -> " " + npc.getTraits()).findFirst().orElse(""));
        }
        System.out.println("particles: " + world.particles.size() + (world.particles.isEmpty() ? "" : ", lowest " + corner(Math::min) + ", highest " + corner(Math::max)));
        world.particles.clear();
    }

    // The lowest or highest x, y and z of the particles.
    private Location corner(DoubleBinaryOperator pick) {
        return world.particles.stream().reduce((one, other) -> new Location(world, pick.applyAsDouble(one.getX(), other.getX()),
                pick.applyAsDouble(one.getY(), other.getY()), pick.applyAsDouble(one.getZ(), other.getZ()))).get();
    }
}
