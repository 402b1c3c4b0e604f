// Stand-in for the Bukkit server API: a plug-in, with config.yml in the data folder that the server sets.
package org.bukkit.plugin.java;

import java.nio.file.Path;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    public Path dataFolder;
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(dataFolder.resolve("config.yml"));
    }

    public void saveConfig() {
        getConfig().save();
    }
}
