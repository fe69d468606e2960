// Bukkit API stand-in.
package org.bukkit.boss;

import java.util.*;
import org.bukkit.entity.Player;

public class BossBar {
    private final List<Player> players = new ArrayList<>();
    public String title;
    public BarColor color;
    public double progress = 1;
    public boolean visible = true;

    public void setTitle(String title) { this.title = title; }
    public void setColor(BarColor color) { this.color = color; }

    public void setProgress(double progress) {
        if (progress < 0 || progress > 1) throw new IllegalArgumentException();
        this.progress = progress;
    }

    /**
     * Returns the live list, unlike Bukkit, which returns a separate immutable list.
     */
    public List<Player> getPlayers() { return players; }
    public void addPlayer(Player player) { players.add(player); }
    public void removePlayer(Player player) { players.remove(player); }
    public void removeAll() { players.clear(); }
    public void setVisible(boolean visible) { this.visible = visible; }
}
