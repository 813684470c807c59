// Stand-in of Citizens.
package net.citizensnpcs.api.npc;

public class MetadataStore {

    // The stand-in neither saves NPCs nor draws nameplates.
    public void setPersistent(String key, Object value) {
    }
}
