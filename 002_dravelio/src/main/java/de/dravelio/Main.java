/*
 * Toggles a spectator state for players through the spectator command. On enable it reloads the
 * config from disk and adds default on/off messages before saving. The vanished list is the shared
 * state: the command handler adds a player to it, hiding them from every online player, or removes
 * them and shows them again, sending the matching config message.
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

public class Main extends JavaPlugin implements Listener {

    /**
     * Membership decides which way the next command toggles the player.
     */
    ArrayList<Player> vanished = new ArrayList<Player>();
    Plugin pl;

    FileConfiguration config;
    File cfile;

    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage("§eSpectate §aaktivated!");


        // Reloading first means values already in the file win over the defaults added next.
        reloadConfig();

        loadConfig();
    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§eSpectate §cdeaktivated");
    }

    /**
     * Adds the default messages to the config and saves it
     */

    private void loadConfig() {

        getConfig().options().header("Plugin by SampleAuthor");

        this.getConfig().addDefault("Spectator.Message", "&7You are now &aspectating&7!");

        this.getConfig().addDefault("Spectator.Deactivade.Message", "&7You are no longer &cspectating&7!");

        // With copyDefaults on, saveConfig writes missing default keys into the file and keeps
        // existing values.
        getConfig().options().copyDefaults(true);
        saveConfig();

    }

    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        if (!(sender instanceof Player)) {
            // Console senders are ignored but the command counts as handled, so no usage text
            // appears.
            return true;
        }
        Player p = (Player) sender;

        if (cmd.getName().equalsIgnoreCase("spectator")) {
            if (!p.hasPermission("spectator.spec")) {
                p.sendMessage("§cYou do not have permission to use this command!");
                return true;
            }
            // Any argument is rejected with a usage hint.
            if (args.length > 0) {
                p.sendMessage("§cUse /v, /vanish, /hide, /spectator or /spec");
                return true;
            } else {
                p.setGameMode(GameMode.SPECTATOR);
                if (!vanished.contains(p)) {
                    for (Player online : Bukkit.getOnlinePlayers()) {
                        online.hidePlayer(p);
                    }
                    // The message uses & colour codes, translated to section-sign codes here.
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Spectator.Message")));
                    vanished.add(p);
                } else {
                    // Toggling off always returns the player to survival.
                    p.setGameMode(GameMode.SURVIVAL);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', getConfig().getString("Spectator.Deactivade.Message")));
                    for (Player online : Bukkit.getOnlinePlayers()) {
                        online.showPlayer(p);
                    }
                    vanished.remove(p);
                }
            }


        } else {
            // Returning false lets Bukkit report the command as unhandled.
            return false;
        }


        return true;
    }


}
