// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.Map;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.Command;

public class JavaPlugin {
    public String name;
    public Map<String, Command> commands;

    public void onEnable() {}
    public void onDisable() {}
    public String getName() { return name; }
    public Server getServer() { return Bukkit.getServer(); }
    public Command getCommand(String name) { return commands.get(name); }

    public Logger getLogger() {
        // Makes a new logger on each call; Bukkit returns one shared plugin logger.
        return new Logger(name, null) {
            @Override
            public void log(LogRecord record) { System.out.println("[" + name + "] " + record.getMessage()); }
        };
    }
}
