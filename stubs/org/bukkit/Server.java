// Bukkit API stand-in.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.util.*;
import java.util.regex.*;
import org.bukkit.block.Block;
import org.bukkit.boss.BossBar;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Unlike Bukkit's Server, an interface, this class is a console driver: main loads the plugin from
 * plugin.yml, then turns each input line into a player action, craft, tick run or command.
 */
public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    final List<Player> players = new ArrayList<>();
    final List<BossBar> bars = new ArrayList<>();
    public final List<BukkitRunnable> timers = new ArrayList<>();
    private final Player steve = new Player("Steve");
    private JavaPlugin plugin;
    private long ticks;

    public Server() { Bukkit.server = this; }
    public PluginManager getPluginManager() { return pluginManager; }
    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    public JavaPlugin load() throws Exception {
        Map<String, String> entries = new HashMap<>();
        Map<String, Command> commands = new HashMap<>();
        String section = "";
        Matcher entry = Pattern.compile("( *)([\\w-]+):\\s*(.*)").matcher("");
        for (String line : new String(Server.class.getResourceAsStream("/plugin.yml").readAllBytes(), UTF_8).split("\\R")) {
            if (!entry.reset(line).matches()) continue;
            if (entry.group(1).isEmpty()) entries.put(section = entry.group(2), entry.group(3));
            else if (section.equals("commands") && entry.group(1).length() == 2) commands.put(entry.group(2), new Command(entry.group(2)));
        }
        plugin = (JavaPlugin) Class.forName(entries.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = entries.get("name");
        plugin.commands = commands;
        plugin.onEnable();
        return plugin;
    }

    public void tick() {
        // Air drops one per tick underwater, stopping at 0, and jumps back to full on land,
        // whereas the game refills it gradually.
        for (Player player : players) player.air = player.underWater ? Math.max(0, player.air - 1) : player.getMaximumAir();
        for (BukkitRunnable timer : timers) if (ticks >= timer.delay && (ticks - timer.delay) % timer.period == 0) timer.run();
        ticks++;
    }

    private void play(String[] words) throws Exception {
        PlayerInventory inventory = steve.inventory;
        switch (words[0]) {
            case "wear" -> {
                ItemStack hand = inventory.items.isEmpty() ? null : inventory.items.remove(0);
                if (inventory.helmet != null) inventory.items.add(0, inventory.helmet);
                inventory.helmet = hand;
            }
            case "dive", "surface" -> steve.underWater = words[0].equals("dive");
            case "click" -> {
                for (EquipmentSlot hand : EquipmentSlot.values()) pluginManager.callEvent(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(words[1])), hand));
            }
            case "craft" -> {
                Material[] grid = Arrays.stream(words, 1, 10).map(Material::valueOf).toArray(Material[]::new);
                for (ShapedRecipe recipe : recipes) if (recipe.matches(grid)) inventory.addItem(new ItemStack(recipe.result));
            }
            case "wait" -> {
                // Each waited second is 20 ticks.
                for (int i = Integer.parseInt(words[1]) * 20; i > 0; i--) tick();
            }
            default -> {
                boolean byPlayer = words[0].startsWith("/");
                String label = words[0].substring(byPlayer ? 1 : 0);
                Command command = plugin.getCommand(label);
                // Unslashed commands come from a console sender that prints with a [Console]
                // prefix.
                CommandSender sender = byPlayer ? steve : message -> System.out.println("[Console] " + message);
                if (command == null) System.out.println("Unknown command");
                else command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load();
        server.players.add(server.steve);
        Scanner in = new Scanner(System.in, UTF_8);
        while (in.hasNextLine()) {
            try {
                server.play(in.nextLine().trim().split(" +"));
            } catch (Exception e) {
                System.out.println(e);
            }
            for (BossBar bar : server.bars) {
                if (bar.visible && bar.getPlayers().contains(server.steve)) System.out.println("[bar] " + bar.title + " " + bar.progress + " " + bar.color);
            }
            System.out.println("[air] " + server.steve.air);
        }
        server.plugin.onDisable();
    }
}
