// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.Material;

public class PlayerInventory {
    public final List<ItemStack> items = new ArrayList<>();
    public ItemStack helmet;

    public ItemStack getItemInMainHand() { return items.isEmpty() ? new ItemStack(Material.AIR) : items.get(0); }
    public ItemStack getHelmet() { return helmet; }
    /**
     * Always appends and never stacks or returns leftovers, unlike Bukkit.
     */
    public void addItem(ItemStack item) { items.add(item); }
}
