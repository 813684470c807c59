// Stand-in of Citizens.
package net.citizensnpcs.api.trait;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.citizensnpcs.api.trait.trait.Equipment;
import net.citizensnpcs.trait.SkinTrait;

/**
 * Knows only two of Citizens' built-in traits.
 */
public class TraitFactory {

    // Citizens' own traits, then the registered ones.
    private final List<Class<? extends Trait>> registered = new ArrayList<>(Arrays.asList(Equipment.class, SkinTrait.class));

    public void registerTrait(TraitInfo info) {
        registered.add(info.type);
    }

    public boolean isRegistered(Class<? extends Trait> type) {
        return registered.contains(type);
    }
}
