/*
 * Refills scuba helmets at a lodestone. A main-hand right-click on a lodestone while holding a
 * scuba helmet cancels the normal interaction and adds 20 air to the held item, up to 256. Air is
 * stored under the same scuba_air key the task drains.
 */
package me.arty6609.more;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class ScubaStationListener implements Listener {

    private static final int MODEL_ID = 1001;
    private static final int MAX_AIR = 256;

    private final NamespacedKey airKey;

    public ScubaStationListener(More plugin) {
        // Built from the plugin with the same name as in the other classes, so it addresses the
        // same stored value.
        this.airKey = new NamespacedKey(plugin, "scuba_air");
    }

    @EventHandler
    public void onStationClick(PlayerInteractEvent event) {
        // Only main-hand block right-clicks; the off hand fires its own event.
        if (event.getHand() != EquipmentSlot.HAND) return;
        if (event.getAction() != Action.RIGHT_CLICK_BLOCK) return;
        if (event.getClickedBlock() == null) return;
        if (event.getClickedBlock().getType() != Material.LODESTONE) return;

        Player player = event.getPlayer();
        ItemStack scuba = player.getInventory().getItemInMainHand();

        // Checked before cancelling, so lodestone clicks with anything else keep their usual
        // behaviour.
        if (!isScuba(scuba)) return;

        event.setCancelled(true);

        // Refilling is refused under water, though the click is already cancelled.
        if (player.isUnderWater()) {
            player.sendMessage(ChatColor.RED + "Нельзя заправлять акваланг под водой!");
            return;
        }

        ItemMeta meta = scuba.getItemMeta();
        if (meta == null) return;

        Integer air = meta.getPersistentDataContainer().get(airKey, PersistentDataType.INTEGER);
        if (air == null) {
            // An untagged helmet counts as empty here, whereas the air task treats a missing value
            // as full.
            air = 0;
        }

        if (air >= MAX_AIR) {
            player.sendMessage(ChatColor.AQUA + "Акваланг полностью заправлен!");
            return;
        }

        // For example 250 becomes 256 and 0 becomes 20, so an empty tank needs 13 clicks to fill.
        air = Math.min(air + 20, MAX_AIR);
        meta.getPersistentDataContainer().set(airKey, PersistentDataType.INTEGER, air);
        // Writing the meta back is what makes the new value reach the held stack.
        scuba.setItemMeta(meta);

        player.sendMessage(
                ChatColor.AQUA + "Заправка: " +
                        ChatColor.WHITE + air +
                        ChatColor.GRAY + " / " +
                        ChatColor.WHITE + MAX_AIR
        );
    }

    /**
     * True only for a turtle helmet whose custom model data is 1001, the value createScuba sets.
     */
    private boolean isScuba(ItemStack item) {
        if (item == null) return false;
        if (item.getType() != Material.TURTLE_HELMET) return false;
        if (!item.hasItemMeta()) return false;

        ItemMeta meta = item.getItemMeta();
        if (meta == null) return false;
        if (!meta.hasCustomModelData()) return false;

        return meta.getCustomModelData() == MODEL_ID;
    }
}
