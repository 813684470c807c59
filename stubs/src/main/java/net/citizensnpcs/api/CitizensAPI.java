// Stand-in of Citizens.
package net.citizensnpcs.api;

import java.util.Collections;

import net.citizensnpcs.api.npc.NPCRegistry;
import net.citizensnpcs.api.trait.TraitFactory;

public final class CitizensAPI {

    private static NPCRegistry registry;
    private static TraitFactory traitFactory;

    // A fresh Citizens, for a fresh server.
    public static void reset() {
        registry = new NPCRegistry();
        traitFactory = new TraitFactory();
    }

    public static NPCRegistry getNPCRegistry() {
        return registry;
    }

    public static Iterable<NPCRegistry> getNPCRegistries() {
        return Collections.singletonList(registry);
    }

    public static TraitFactory getTraitFactory() {
        return traitFactory;
    }
}
