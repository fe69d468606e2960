// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    public ItemStack(Material type) { this.type = type; }

    public ItemStack(ItemStack stack) {
        this(stack.type);
        setItemMeta(stack.meta);
    }

    public Material getType() { return type; }
    public boolean hasItemMeta() { return meta != null; }
    /**
     * Gives empty meta even for AIR, where Bukkit returns null.
     */
    public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : new ItemMeta(meta); }
    public void setItemMeta(ItemMeta meta) { this.meta = meta == null ? null : new ItemMeta(meta); }
}
