// Stand-in of Bukkit 1.12.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {

    private final Material type;
    private final int amount;

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Format differs from Bukkit's ItemStack.
     */
    @Override
    public String toString() {
        return amount + " " + type;
    }
}
