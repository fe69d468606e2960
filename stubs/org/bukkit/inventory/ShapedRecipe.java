// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;
import java.util.stream.IntStream;
import org.bukkit.*;

public class ShapedRecipe {
    public final ItemStack result;
    private final Map<Character, Material> ingredients = new HashMap<>();
    private String shape;

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result; }
    public void shape(String... rows) { shape = String.join("", rows); }
    public void setIngredient(char key, Material material) { ingredients.put(key, material); }

    public boolean matches(Material[] grid) {
        // Compares nine cells in place; unlike the game, mirrored grids never match.
        return IntStream.range(0, 9).allMatch(i -> ingredients.getOrDefault(shape.charAt(i), Material.AIR) == grid[i]);
    }
}
