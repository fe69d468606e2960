// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, STONE, LODESTONE, TURTLE_HELMET, IRON_BLOCK, EMERALD, COPPER_INGOT, REDSTONE, GLASS }
