/*
 * Toggles a player between a hidden spectator state and survival through the "spectate" command.
 * An in-memory list of toggled players decides which way each call goes. Enabling the plugin reads
 * the config and fills in the two chat messages the command sends.
 */
package de.dravelio;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

@SuppressWarnings("deprecation")
public class Main extends JavaPlugin implements Listener {
	// Create a List
	ArrayList<Player> vanished = new ArrayList<Player>();
	Plugin plugin;
	FileConfiguration config;
	File configFile;

	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§eSpectate §aaktivated!");
		// Reloading first means the defaults are added onto the file as it is on disk;
		// copyDefaults only adds missing keys, so edited messages survive saveConfig.
		reloadConfig();
		loadConfig();
	}

	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§eSpectate §cdeaktivated");
	}

	// Create Config
	private void loadConfig() {
		getConfig().options().header("Plugin by ExampleAuthor");

		getConfig().addDefault("Spectator.Message", "&7You are now &aspectating&7!");
		getConfig().addDefault("Spectator.Deactivade.Message", "&7You are no longer &cspectating&7!");

		getConfig().options().copyDefaults(true);

		saveConfig();
	}

	// get command and Set gamemode to Spectator
	public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
		// Only players can spectate
		if (!(sender instanceof Player)) {
			// Returning true keeps Bukkit from printing usage, so console use is silently ignored.
			return true;
		}
		Player p = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("spectate")) {
			if (!p.hasPermission("spectator.spec")) {
				p.sendMessage("§cYou do not have permission to use this command.");
				return true;
			}

			// Any argument at all is rejected; the toggle takes none.
			if (args.length > 0) {
				p.sendMessage("§cUse /v, /hide, /vanish, /spec or /spectate");
				return true;
			}

			p.setGameMode(GameMode.SPECTATOR);

			// Setup spectate system for plugin
			if (!vanished.contains(p)) {
				for (Player online : Bukkit.getOnlinePlayers()) {
					// Hide the Player
					online.hidePlayer(p);
				}
				p.sendMessage(
						ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("Spectator.Message")));
				vanished.add(p);
			} else {
				// Overrides the spectator mode set just above, so toggling off always ends in
				// survival, whatever the player's mode was before.
				p.setGameMode(GameMode.SURVIVAL);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&',
						this.getConfig().getString("Spectator.Deactivade.Message")));
				for (Player online : Bukkit.getOnlinePlayers()) {
					// Show the Player
					online.showPlayer(p);
				}
				// The list is never saved, so it starts empty after each restart.
				vanished.remove(p);
			}

			return true;
		}
		// False makes Bukkit show the command's usage text.
		return false;
	}
}
