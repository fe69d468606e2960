// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final String name;
    public final UUID id = UUID.randomUUID();
    public final PlayerInventory inventory = new PlayerInventory();
    public boolean underWater;
    public int air = getMaximumAir();

    public Player(String name) { this.name = name; }
    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public UUID getUniqueId() { return id; }
    public PlayerInventory getInventory() { return inventory; }
    public boolean isUnderWater() { return underWater; }
    /**
     * Fixed at 300, the vanilla default; Bukkit also lets plugins change it.
     */
    public int getMaximumAir() { return 300; }
    public void setRemainingAir(int air) { this.air = air; }
}
