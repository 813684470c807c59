// Stand-in of Citizens.
package net.citizensnpcs.api.trait;

public class TraitInfo {

    final Class<? extends Trait> type;

    private TraitInfo(Class<? extends Trait> type) {
        this.type = type;
    }

    public static TraitInfo create(Class<? extends Trait> type) {
        return new TraitInfo(type);
    }

    /**
     * Ignores the name, unlike Citizens.
     */
    public TraitInfo withName(String name) {
        return this;
    }
}
