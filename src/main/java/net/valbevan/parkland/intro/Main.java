/*
 * Sets up the parkour intro when the plugin enables: it clears armor stands, registers the
 * start-NPC trait, builds one ParkourSession with a start, three checkpoints and a lowest point,
 * spawns seven NPCs and places eight hologram lines beside the route. The same class is the event
 * listener: joining players are added to the session and sent to the start, every move is passed
 * to the session's checkpoint and lowest-point checks, and fall damage is cancelled. The session
 * field is the state that onEnable sets up and the handlers use. On disable every NPC in every
 * Citizens registry is destroyed.
 */
package net.valbevan.parkland.intro;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPC;
import net.citizensnpcs.api.npc.NPCRegistry;
import net.citizensnpcs.api.trait.Trait;
import net.citizensnpcs.api.trait.TraitInfo;
import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.trait.SkinTrait;
import net.valbevan.global.Global;
import net.valbevan.global.Guarder;
import net.valbevan.global.HologramUtils;
import net.valbevan.npctraits.TraitParkLandStartNPC;
import net.valbevan.parkland.ParkourSession;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.messaging.PluginMessageListener;

public class Main extends JavaPlugin implements Listener, PluginMessageListener {

    private NPC npc;
    /**
     * Created in onEnable; onPlayerJoin and onMove both read it without a null check.
     */
    private ParkourSession session;
    private Guarder guarder;

    @Override
    public void onEnable() {
        getLogger().info("Enabling...");
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // Runs before any hologram below is created, so only the armor stands already in the world
        // named "world" are removed. The check uses the CraftBukkit class, which ties it to the
        // v1_12_R1 server build imported above.
        for (Entity entity : Bukkit.getWorld("world").getEntities()) {
            if (entity instanceof CraftArmorStand) {
                entity.remove();
            }
        }
        // setPlugin comes before initialize and before the trait is attached, because the trait's
        // dialogue schedules its tasks through Global.getPlugin().
        Global.setPlugin(this);
        Global.initialize();
        // Registration has to come before the addTrait call further down, which creates the trait
        // from this entry.
        CitizensAPI.getTraitFactory().registerTrait(TraitInfo.create(TraitParkLandStartNPC.class).withName("TraitParkLandStartNPC"));
        session = new ParkourSession();
        // The start and the three checkpoints are joints of the route in
        // TraitParkLandStartNPC.startHighlighting, and the start is also where onPlayerJoin
        // teleports players. The lowest point 50 is a y value six blocks below the route's lowest
        // joint at y 56.
        session.setStart(new Location(Bukkit.getWorld("world"), 0.5, 66, 0.5));
        session.addCheckPoint(new Location(Bukkit.getWorld("world"), 4.5, 68, 22.5));
        session.addCheckPoint(new Location(Bukkit.getWorld("world"), -0.5, 67, 32.5));
        session.addCheckPoint(new Location(Bukkit.getWorld("world"), -2.5, 67, 55.5));
        session.setLowestPoint(50);
        // Each NPC gets a random 16-character name from Global and a hidden nameplate; for this
        // one the trait's hologram shows the visible name.
        this.npc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        npc.data().setPersistent("nameplate-visible", false);
        // Spawned one block from the start point and turned to face it. The trait is added last,
        // after the spawn, so its onAttach finds an entity to hang holograms on.
        npc.spawn(new Location(Bukkit.getWorld("world"), -0.5, 67, 1.5));
        npc.faceLocation(new Location(Bukkit.getWorld("world"), 0.5, 67, 0.5));
        SkinTrait skinTrait = npc.getTrait(SkinTrait.class);
        skinTrait.setSkinName("Maplestride");
        npc.addTrait(TraitParkLandStartNPC.class);
        // print adds no line breaks, so the trait list and each trait run together on standard
        // output.
        System.out.print(npc.getTraits());
        for (Trait t : npc.getTraits()) {
            System.out.print(t);
        }

        // Four pairs of lines, the second of each half a block below the first, beside the route
        // near z 17.5, 32.5, 51.5 and 62.5.
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), -2.5, 69, 17.5), "§eComplete parkours to gain");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), -2.5, 68.5, 17.5), "§eNerdies! §7(Coins)");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), 3.5, 68, 32.5), "§eUse Nerdies to buy kits");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), 3.5, 67.5, 32.5), "§eto complete parkours easier!");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), -5.5, 68, 51.5), "§ePlay harder parkours and");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), -5.5, 67.5, 51.5), "§eclimb the leaderboard!");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), 5.5, 68.5, 62.5), "§eJump down to start");
        HologramUtils.createHologram(new Location(Bukkit.getWorld("world"), 5.5, 68, 62.5), "§eyour wonder adventure!");

        NPC coinsNpc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        coinsNpc.data().setPersistent("nameplate-visible", false);
        // A yaw of -90 turns an NPC toward +X; this one, at x -5.5, faces the hologram pair three
        // blocks away at x -2.5.
        coinsNpc.spawn(new Location(Bukkit.getWorld("world"), -5.5, 68, 17.5, -90, 0));
        SkinTrait coinsSkinTrait = coinsNpc.getTrait(SkinTrait.class);
        coinsSkinTrait.setSkinName("Brookmantle");
        Equipment coinsEquipment = coinsNpc.getTrait(Equipment.class);
        coinsEquipment.set(Equipment.EquipmentSlot.HAND, new ItemStack(Material.GOLD_INGOT, 1));

        NPC swordNpc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        swordNpc.data().setPersistent("nameplate-visible", false);
        // Yaw 45 points toward -X and +Z, and the gold NPC below uses -135, which points toward +X
        // and -Z. From (7.5, 32.5) and (5.5, 34.5) the offsets are (-2, +2) and (+2, -2), so the
        // two face each other.
        swordNpc.spawn(new Location(Bukkit.getWorld("world"), 7.5, 68, 32.5, 45, 0));
        SkinTrait swordSkinTrait = swordNpc.getTrait(SkinTrait.class);
        swordSkinTrait.setSkinName("Ember_Drift");
        Equipment swordEquipment = swordNpc.getTrait(Equipment.class);
        swordEquipment.set(Equipment.EquipmentSlot.HAND, new ItemStack(Material.DIAMOND_SWORD, 1));

        NPC goldNpc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        goldNpc.data().setPersistent("nameplate-visible", false);
        goldNpc.spawn(new Location(Bukkit.getWorld("world"), 5.5, 67, 34.5, -135, 0));
        SkinTrait goldSkinTrait = goldNpc.getTrait(SkinTrait.class);
        goldSkinTrait.setSkinName("quillmoor");
        Equipment goldEquipment = goldNpc.getTrait(Equipment.class);
        goldEquipment.set(Equipment.EquipmentSlot.HAND, new ItemStack(Material.GOLD_INGOT, 1));

        // This and the next two NPCs stand at x -8.5 on y 68, 69 and 70, all facing +X toward the
        // leaderboard hologram pair at x -5.5.
        NPC leaderNpc = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        leaderNpc.data().setPersistent("nameplate-visible", false);
        leaderNpc.spawn(new Location(Bukkit.getWorld("world"), -8.5, 68, 52.5, -90, 0));
        SkinTrait leaderSkinTrait = leaderNpc.getTrait(SkinTrait.class);
        leaderSkinTrait.setSkinName("quillmoor");

        NPC leaderNpc2 = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        leaderNpc2.data().setPersistent("nameplate-visible", false);
        leaderNpc2.spawn(new Location(Bukkit.getWorld("world"), -8.5, 69, 50.5, -90, 0));
        SkinTrait leaderSkinTrait2 = leaderNpc2.getTrait(SkinTrait.class);
        leaderSkinTrait2.setSkinName("oTidewell");

        NPC leaderNpc3 = CitizensAPI.getNPCRegistry().createNPC(EntityType.PLAYER, Global.randomString(16));
        leaderNpc3.data().setPersistent("nameplate-visible", false);
        leaderNpc3.spawn(new Location(Bukkit.getWorld("world"), -8.5, 70, 51.5, -90, 0));
        SkinTrait leaderSkinTrait3 = leaderNpc3.getTrait(SkinTrait.class);
        leaderSkinTrait3.setSkinName("Varnok");
    }

    @Override
    public void onDisable() {
        getLogger().info("Disabling...");
        // Removes every NPC in every registry, not only those made here; onEnable creates its own
        // NPCs anew each time.
        for (NPCRegistry reg : CitizensAPI.getNPCRegistries()) {
            for (NPC registeredNpc : reg.sorted()) {
                registeredNpc.destroy();
            }
        }
    }

    @Override
    public void onPluginMessageReceived(String channel, Player player, byte[] message) {

    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // The player joins the session before being moved to the start. The title fades in over 20
        // ticks, stays 100 and fades out over 20, about 1, 5 and 1 seconds. Yaw 0 faces +Z, the
        // direction in which the route's z values increase from 0.5 to 66.5.
        session.addPlayer(event.getPlayer());
        event.setJoinMessage("");
        event.getPlayer().playSound(event.getPlayer().getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 100, 0);
        event.getPlayer().sendTitle("§eWelcome to", "§a§lParkLand!", 20, 100, 20);
        event.getPlayer().teleport(new Location(Bukkit.getWorld("world"), 0.5, 66, 0.5, 0, 0));
        event.getPlayer().setGameMode(GameMode.ADVENTURE);
    }

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        // Move events also fire when a player only turns their head, so both session checks run
        // very often; the checkpoint check always runs before the lowest-point check.
        session.detectCheckPoint(event.getPlayer());
        session.detectLowestPoint(event.getPlayer());
    }

    @EventHandler
    public void onDamage(EntityDamageEvent event) {
        // Applies to every entity, NPCs included, so a missed jump never costs health.
        if (event.getCause().equals(EntityDamageEvent.DamageCause.FALL)){
            event.setCancelled(true);
        }
    }
}
