// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    public long delay;
    public long period;

    /**
     * Rescheduling adds a second entry; Bukkit throws instead.
     */
    public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
        this.delay = delay;
        this.period = period;
        plugin.getServer().timers.add(this);
    }
}
