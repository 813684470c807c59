// Stand-in of Citizens.
package net.citizensnpcs.trait;

import net.citizensnpcs.api.trait.Trait;

public class SkinTrait extends Trait {

    private String skinName;

    public SkinTrait() {
        super("skintrait");
    }

    @Override
    public String toString() {
        return "skin " + skinName;
    }

    /**
     * Only stores the name, fetching nothing.
     */
    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }
}
