// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {
    private final PersistentDataContainer container = new PersistentDataContainer();
    private String displayName;
    private Integer customModelData;

    public ItemMeta() {}

    public ItemMeta(ItemMeta meta) {
        displayName = meta.displayName;
        customModelData = meta.customModelData;
        container.values.putAll(meta.container.values);
    }

    public void setDisplayName(String name) { displayName = name; }
    public void setCustomModelData(Integer data) { customModelData = data; }
    public boolean hasCustomModelData() { return customModelData != null; }
    public int getCustomModelData() { return customModelData; }
    public PersistentDataContainer getPersistentDataContainer() { return container; }
}
