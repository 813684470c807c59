// Stand-in of Citizens.
package net.citizensnpcs.api.npc;

import java.util.ArrayList;
import java.util.List;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.trait.Trait;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class NPC {

    private final EntityType type;
    private final String name;
    private final MetadataStore data = new MetadataStore();
    private final List<Trait> traits = new ArrayList<>();
    private Entity entity;

    NPC(EntityType type, String name) {
        this.type = type;
        this.name = name;
    }

    public MetadataStore data() {
        return data;
    }

    public Entity getEntity() {
        return entity;
    }

    /**
     * Traits' onSpawn is not called here, unlike in Citizens.
     */
    public void spawn(Location location) {
        entity = new Entity(type, name, location);
        location.getWorld().entities.add(entity);
    }

    // The stand-in draws nothing, so the facing is not kept.
    public void faceLocation(Location location) {
    }

    public <T extends Trait> T getTrait(Class<T> type) {
        for (Trait trait : traits) {
            if (type.isInstance(trait)) {
                return type.cast(trait);
            }
        }
        addTrait(type);
        return type.cast(traits.get(traits.size() - 1));
    }

    // The trait must be registered with the trait factory; from then on it receives events.
    public void addTrait(Class<? extends Trait> type) {
        if (!CitizensAPI.getTraitFactory().isRegistered(type)) {
            throw new IllegalArgumentException(type.getName() + " is not registered");
        }
        Trait trait;
        try {
            trait = type.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        trait.linkToNPC(this);
        traits.add(trait);
        trait.onAttach();
        Bukkit.getServer().getPluginManager().registerEvents(trait, null);
    }

    public List<Trait> getTraits() {
        return traits;
    }

    /**
     * Calls no trait's onDespawn or onRemove, unlike Citizens.
     */
    public void destroy() {
        if (entity != null) {
            entity.remove();
        }
        CitizensAPI.getNPCRegistry().npcs.remove(this);
    }
}
