// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;
import org.bukkit.boss.*;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }
    public static Collection<Player> getOnlinePlayers() { return server.players; }

    /**
     * The style argument is ignored here; Bukkit applies it to the bar.
     */
    public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
        BossBar bar = new BossBar();
        bar.setTitle(title);
        bar.setColor(color);
        server.bars.add(bar);
        return bar;
    }
}
