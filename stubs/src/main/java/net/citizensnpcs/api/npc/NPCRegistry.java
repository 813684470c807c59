// Stand-in of Citizens.
package net.citizensnpcs.api.npc;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class NPCRegistry {

    final List<NPC> npcs = new ArrayList<>();

    public NPC createNPC(EntityType type, String name) {
        NPC npc = new NPC(type, name);
        npcs.add(npc);
        return npc;
    }

    public List<NPC> sorted() {
        return new ArrayList<>(npcs);
    }
}
