/*
 * Hands out the scuba item: a player sender gets whatever plugin.createScuba returns added to
 * their inventory plus a confirmation, while any other sender only gets a red error. Both paths
 * return true, so Bukkit never shows the command's usage text.
 */
package me.arty6609.more;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * /scuba: gives the player a full scuba helmet.
 */
public class GiveScubaCommand implements CommandExecutor {

    private final More plugin;

    public GiveScubaCommand(More plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player player)) {
            sender.sendMessage(ChatColor.RED + "Эту команду может использовать только игрок!");
            return true;
        }

        player.getInventory().addItem(plugin.createScuba());
        player.sendMessage(ChatColor.AQUA + "Вы получили акваланг!");
        return true;
    }
}
