/*
 * Runs a timed welcome dialogue for one NPC and, once the first player finishes it, lights up a
 * fixed route of segments across the world. A right click comes in through click, which starts
 * quote; quote, quote1 and quote2 each send a line with a sound and schedule the next step 40
 * ticks later, and quote3 ends the chain. Two per-player collections are the shared state:
 * readingMap marks a player whose chain is running so repeat clicks are ignored, and interacted
 * marks players whose chain has finished so they get a short reminder instead. onAttach puts two
 * holograms over the NPC entity.
 */
package net.valbevan.npctraits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.citizensnpcs.api.event.NPCRightClickEvent;
import net.citizensnpcs.api.trait.Trait;
import net.citizensnpcs.api.trait.TraitName;
import net.valbevan.genetic.SFNHologram;
import net.valbevan.global.ChatUtils;
import net.valbevan.global.Global;
import net.valbevan.global.HologramUtils;
import net.valbevan.parkland.ParkourSession;
import net.valbevan.parkland.intro.Main;
import net.valbevan.pathfind.actions.Action;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

/**
 * The name given here matches the super constructor argument and the name Main passes to withName
 * when registering this trait.
 */
@TraitName("TraitParkLandStartNPC")
public class TraitParkLandStartNPC extends Trait{

    private SFNHologram dedicatedClickHologram;
    private SFNHologram dedicatedNameHologram;
    /**
     * Holds true while a player's dialogue chain is running; click puts the entry and quote3
     * removes it, so a missing entry means no chain is running for that player.
     */
    private Map<Player, Boolean> readingMap = new HashMap<>();
    /**
     * Players whose chain has finished. Their later clicks get the short reminder instead.
     */
    private List<Player> interacted = new ArrayList<>();
    Main plugin;

    public TraitParkLandStartNPC () {
        super("TraitParkLandStartNPC");
        // Looked up at construction, so Main must already be loaded by Bukkit; Main attaches this
        // trait from its own onEnable.
        this.plugin = JavaPlugin.getPlugin(Main.class);
    }

    private ParkourSession session;

    /**
     * Starts the chain. With 40 ticks between steps, at the usual 20 ticks a second the four lines
     * arrive at about 0, 2, 4 and 6 seconds after the click.
     */
    public void quote(Player player) {
        ChatUtils.npcMessage(player, "Maplestride", "Hello " + player.getDisplayName() + "!");
        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 100, 1);
        // Scheduled through the plugin held by Global, so Global.setPlugin must have run first, as
        // it does early in Main.onEnable; a synchronous task keeps messaging and sounds on the
        // main server thread.
        Bukkit.getScheduler().scheduleSyncDelayedTask(Global.getPlugin(), new Runnable() {
            @Override
            public void run() {
                quote1(player);
            }
        }, 40);
    }

    public void quote1(Player player) {
        ChatUtils.npcMessage(player, "Maplestride", "ParkLand is a very fun game about parkouring and making money!");
        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 100, 1);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Global.getPlugin(), new Runnable() {
            @Override
            public void run() {
                quote2(player);
            }
        }, 40);
    }

    public void quote2(Player player) {
        ChatUtils.npcMessage(player, "Maplestride", "Today I'll teach you how to play this game!");
        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 100, 1);
        Bukkit.getScheduler().scheduleSyncDelayedTask(Global.getPlugin(), new Runnable() {
            @Override
            public void run() {
                quote3(player);
            }
        }, 40);
    }

    public void quote3(Player player) {
        ChatUtils.npcMessage(player, "Maplestride", "Follow the green line to the end and read the tutorials while you parkour!");
        player.playSound(player.getLocation(), Sound.ENTITY_VILLAGER_AMBIENT, 100, 1);
        // Clearing the mark here, together with the add below, moves later clicks from this player
        // into the reminder branch of click.
        readingMap.remove(player);
        // The route is for everyone, so only the first finished chain starts it.
        if (interacted.isEmpty()) {
            startHighlighting();
        }
        // The add comes after the isEmpty check, so the first player to finish starts the
        // highlight and later finishers do not start it again.
        interacted.add(player);
    }

    /**
     * Builds 21 segments, each starting where the previous one ends, from (0.5, 66, 0.5), the
     * point Main uses as the session start and join teleport, to (5.5, 56, 66.5), then calls
     * startHighlight on each in order. Three joints, (4.5, 68, 22.5), (-0.5, 67, 32.5) and (-2.5,
     * 67, 55.5), are the checkpoints Main gives the session, so a moved point here has to be moved
     * there too.
     */
    public void startHighlighting() {
        List<Action> actions = new ArrayList<>();
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 0.5, 66, 0.5), new Location(Bukkit.getWorld("world"), 0.5, 66, 4.5)));
        actions.add( new Action(new Location(Bukkit.getWorld("world"), 0.5, 66, 4.5), new Location(Bukkit.getWorld("world"), -0.5, 66, 7.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -0.5, 66, 7.5), new Location(Bukkit.getWorld("world"), 1.5, 67, 10.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 67, 10.5), new Location(Bukkit.getWorld("world"), 1.5, 68, 13.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 68, 13.5), new Location(Bukkit.getWorld("world"), 0.5, 68, 16.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 0.5, 68, 16.5), new Location(Bukkit.getWorld("world"), 1.5, 68, 19.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 68, 19.5), new Location(Bukkit.getWorld("world"), 4.5, 68, 22.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 4.5, 68, 22.5), new Location(Bukkit.getWorld("world"), 1.5, 67, 25.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 67, 25.5), new Location(Bukkit.getWorld("world"), 1.5, 67, 29.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 67, 29.5), new Location(Bukkit.getWorld("world"), -0.5, 67, 32.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -0.5, 67, 32.5), new Location(Bukkit.getWorld("world"), -1.5, 68, 35.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -1.5, 68, 35.5), new Location(Bukkit.getWorld("world"), -0.5, 68, 38.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -0.5, 68, 38.5), new Location(Bukkit.getWorld("world"), 0.5, 67, 41.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 0.5, 67, 41.5), new Location(Bukkit.getWorld("world"), -0.5, 67, 45.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -0.5, 67, 45.5), new Location(Bukkit.getWorld("world"), -1.5, 67, 48.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -1.5, 67, 48.5), new Location(Bukkit.getWorld("world"), -2.5, 67, 51.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -2.5, 67, 51.5), new Location(Bukkit.getWorld("world"), -2.5, 67, 55.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), -2.5, 67, 55.5), new Location(Bukkit.getWorld("world"), 0.5, 68, 55.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 0.5, 68, 55.5), new Location(Bukkit.getWorld("world"), 1.5, 69, 58.5)));
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 1.5, 69, 58.5), new Location(Bukkit.getWorld("world"), 5.5, 68, 61.5)));
        // The last segment drops twelve blocks, from y 68 to 56, next to the jump-down hologram
        // Main places at (5.5, 68.5, 62.5).
        actions.add(new Action(new Location(Bukkit.getWorld("world"), 5.5, 68, 61.5), new Location(Bukkit.getWorld("world"), 5.5, 56, 66.5)));
        for (Action action : actions) {
            action.startHighlight();
        }
    }
    /**
     * Receives right clicks on any NPC but acts only when the clicked NPC is this trait's own,
     * compared by reference. No mark and already finished gives the reminder with a refusal sound;
     * no mark and not finished starts the chain; a mark of true returns at once.
     */
    @EventHandler
    public void click (NPCRightClickEvent event) {
        if (event.getNPC() == this.getNPC()) {
            if (readingMap.get(event.getClicker()) == null) {
                if(interacted.contains(event.getClicker())) {
                    ChatUtils.npcMessage(event.getClicker(), "Maplestride", "Follow the green line to reach the end of the parkour!");
                    event.getClicker().playSound(event.getClicker().getLocation(), Sound.ENTITY_VILLAGER_NO, 100, 1);
                    return;
                }
                quote(event.getClicker());
                // Put right after quote returns; quote only schedules the next step, so the mark
                // is in place long before quote1 runs 40 ticks later.
                readingMap.put(event.getClicker(), true);
            } else if (readingMap.get(event.getClicker())) {
                return;
            }
        }
    }

    @Override
    public void onAttach() {
        // Main spawns the NPC before adding this trait, so getEntity refers to a spawned entity
        // here. The name hologram sits 0.25 above the light purple bold click line and stands in
        // for the nameplate Main hides.
        dedicatedClickHologram = HologramUtils.createHologram(getNPC().getEntity(), "§d§lCLICK ME!");
        dedicatedNameHologram = HologramUtils.createHologram(getNPC().getEntity(), "Maplestride", new Vector(0, 0.25, 0));
    }

    @Override
    public void onDespawn() {
    }

    @Override
    public void onSpawn() {
    }

    @Override
    public void onRemove() {
    }
}
