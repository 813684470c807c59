// Stand-in of Citizens.
package net.citizensnpcs.api.trait;

import net.citizensnpcs.api.npc.NPC;

import org.bukkit.event.Listener;

public abstract class Trait implements Listener {

    private final String name;
    private NPC npc;

    protected Trait(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public NPC getNPC() {
        return npc;
    }

    /**
     * Unlike Citizens, which throws when a trait is linked again, this replaces the NPC.
     */
    public void linkToNPC(NPC npc) {
        this.npc = npc;
    }

    public void onAttach() {
    }

    public void onSpawn() {
    }

    public void onDespawn() {
    }

    public void onRemove() {
    }
}
