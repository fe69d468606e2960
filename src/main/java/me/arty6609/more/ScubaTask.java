/*
 * Drains and displays scuba air. Each run visits every online player, reads the air on a worn
 * scuba helmet, spends one unit while the player is under water and keeps their vanilla breath
 * full while any air is left. Each wearer gets a boss bar, kept by player UUID, showing the
 * current air; the bar is dropped once the helmet is taken off or swapped.
 */
package me.arty6609.more;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.scheduler.BukkitRunnable;

public class ScubaTask extends BukkitRunnable {

    public static final int MAX_AIR = 256;
    private static final int MODEL_ID = 1001;

    private final NamespacedKey airKey;

    /**
     * One bar per player wearing scuba gear; updateBossBar adds entries and removeBossBar removes
     * them.
     */
    private final Map<UUID, BossBar> bossBars = new HashMap<>();

    public ScubaTask(More plugin) {
        this.airKey = new NamespacedKey(plugin, "scuba_air");
    }

    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            ItemStack helmet = player.getInventory().getHelmet();

            if (!isScuba(helmet)) {
                removeBossBar(player);
                continue;
            }

            ItemMeta meta = helmet.getItemMeta();
            if (meta == null) continue;

            Integer air = meta.getPersistentDataContainer().get(airKey, PersistentDataType.INTEGER);

            if (air == null) {
                // A scuba helmet with no stored value is treated as full and tagged with 256 air.
                air = MAX_AIR;
                meta.getPersistentDataContainer().set(airKey, PersistentDataType.INTEGER, air);
                helmet.setItemMeta(meta);
            }

            // Keeps the value within 0 to 256 for use. For example a stored 300 is used as 256 and
            // is written as 255 after an underwater run.
            air = Math.max(0, Math.min(MAX_AIR, air));

            if (player.isUnderWater() && air > 0) {
                // One unit per run, so a full tank lasts about 256 seconds under water.
                air--;
                meta.getPersistentDataContainer().set(airKey, PersistentDataType.INTEGER, air);
                helmet.setItemMeta(meta);
            }

            // Пока в акваланге есть воздух, ванильный запас воздуха не должен падать
            if (player.isUnderWater() && air > 0) {
                // Tested after the decrement, so on the run where air drops from 1 to 0 the
                // vanilla breath is no longer refilled and starts to fall.
                player.setRemainingAir(player.getMaximumAir());
            }

            updateBossBar(player, air);
        }
    }

    private boolean isScuba(ItemStack item) {
        if (item == null) return false;
        if (item.getType() != Material.TURTLE_HELMET) return false;
        if (!item.hasItemMeta()) return false;

        ItemMeta meta = item.getItemMeta();
        if (meta == null) return false;
        if (!meta.hasCustomModelData()) return false;

        return meta.getCustomModelData() == MODEL_ID;
    }

    private void updateBossBar(Player player, int air) {
        BossBar bossBar = bossBars.get(player.getUniqueId());

        if (bossBar == null) {
            bossBar = Bukkit.createBossBar("", BarColor.BLUE, BarStyle.SOLID);
            bossBars.put(player.getUniqueId(), bossBar);
        }

        bossBar.setTitle(
                ChatColor.AQUA + "Акваланг "
                        + ChatColor.GRAY + "| "
                        + ChatColor.WHITE + "Воздух: "
                        + ChatColor.AQUA + air
                        + ChatColor.GRAY + " / "
                        + ChatColor.WHITE + MAX_AIR
        );

        // For example 64 air gives 0.25; the clamp keeps the value in the 0 to 1 range the bar
        // accepts.
        double progress = (double) air / MAX_AIR;
        progress = Math.max(0.0, Math.min(1.0, progress));

        bossBar.setProgress(progress);

        // Red at 50 or less, yellow from 51 to 100, blue above.
        if (air <= 50) {
            bossBar.setColor(BarColor.RED);
        } else if (air <= 100) {
            bossBar.setColor(BarColor.YELLOW);
        } else {
            bossBar.setColor(BarColor.BLUE);
        }

        // The bar is reused across runs, so the player is added only once.
        if (!bossBar.getPlayers().contains(player)) {
            bossBar.addPlayer(player);
        }

        bossBar.setVisible(true);
    }

    private void removeBossBar(Player player) {
        BossBar bossBar = bossBars.remove(player.getUniqueId());

        if (bossBar != null) {
            bossBar.removePlayer(player);
        }
    }

    public void removeBossBars() {
        // Called from the plugin's disable step; each stored bar loses all its viewers.
        bossBars.values().forEach(BossBar::removeAll);
    }
}
