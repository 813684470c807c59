// Stand-in of Citizens.
package net.citizensnpcs.api.trait.trait;

import net.citizensnpcs.api.trait.Trait;

import org.bukkit.inventory.ItemStack;

public class Equipment extends Trait {

    public enum EquipmentSlot {
        HAND
    }

    private ItemStack hand;

    public Equipment() {
        super("equipment");
    }

    @Override
    public String toString() {
        return "holding " + hand;
    }

    /**
     * Ignores the slot, unlike Citizens.
     */
    public void set(EquipmentSlot slot, ItemStack item) {
        hand = item;
    }
}
