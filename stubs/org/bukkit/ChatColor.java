// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    RED, AQUA, WHITE, GRAY;

    @Override
    public String toString() { return "§" + "cbf7".charAt(ordinal()); }
}
