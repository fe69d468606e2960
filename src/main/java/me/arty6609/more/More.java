/*
 * Sets up the scuba feature at startup. It creates the shared scuba_air key and attaches a
 * GiveScubaCommand executor to the scuba command if one is declared. It then registers the
 * lodestone refill listener, starts a once-per-second air task and adds a crafting recipe whose
 * result is a full scuba helmet.
 */
package me.arty6609.more;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class More extends JavaPlugin {
    public static final int SCUBA_MODEL_ID = 1001;
    public static final int MAX_AIR = 256;

    public NamespacedKey airKey;
    private ScubaTask scubaTask;

    @Override
    public void onEnable() {
        // Must be set first, because createScuba, called by the recipe registration below, writes
        // air under this key.
        airKey = new NamespacedKey(this, "scuba_air");

        if (getCommand("scuba") != null) {
            getCommand("scuba").setExecutor(new GiveScubaCommand(this));
        }

        getServer().getPluginManager().registerEvents(new ScubaStationListener(this), this);
        scubaTask = new ScubaTask(this);
        // No initial delay and a 20-tick period, so the task runs about once a second at the
        // normal 20 ticks per second.
        scubaTask.runTaskTimer(this, 0L, 20L);

        registerScubaRecipe();

        getLogger().info("More включен!");
    }
    @SuppressWarnings("deprecation")
    private void registerScubaRecipe() {
        ItemStack scuba = createScuba();

        NamespacedKey recipeKey = new NamespacedKey(this, "scuba");
        ShapedRecipe recipe = new ShapedRecipe(recipeKey, scuba);

        // Blank spaces in the bottom row leave those grid slots empty.
        recipe.shape(
                "IEI",
                "CRC",
                " G "
        );

        recipe.setIngredient('I', Material.IRON_BLOCK);
        recipe.setIngredient('E', Material.EMERALD);
        recipe.setIngredient('C', Material.COPPER_INGOT);
        recipe.setIngredient('R', Material.REDSTONE);
        recipe.setIngredient('G', Material.GLASS);

        getServer().addRecipe(recipe);
    }

    /**
     * Builds a turtle helmet tagged with model data 1001 and 256 air, the marks by which the
     * listener and task recognise scuba gear.
     */
    public ItemStack createScuba() {
        ItemStack scuba = new ItemStack(Material.TURTLE_HELMET);
        ItemMeta meta = scuba.getItemMeta();
        // Without meta the plain turtle helmet is returned, lacking the model data that marks it
        // as scuba gear.
        if (meta == null) return scuba;

        meta.setDisplayName("§bАкваланг");
        meta.setCustomModelData(SCUBA_MODEL_ID);

        meta.getPersistentDataContainer().set(airKey, PersistentDataType.INTEGER, MAX_AIR);

        scuba.setItemMeta(meta);
        return scuba;
    }

    @Override
    public void onDisable() {
        // Takes every player off the air bars the task still holds.
        scubaTask.removeBossBars();
        getLogger().info("More выключен!");
    }


}
