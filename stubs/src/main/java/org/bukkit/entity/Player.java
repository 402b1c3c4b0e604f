// Stand-in for the Bukkit server API: a player, who prints what happens to it.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }

    /**
     * Only the permissions given at creation count here, whereas Bukkit also grants operators and
     * permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void setGameMode(GameMode mode) {
        System.out.println(name + " is in " + mode);
    }

    public void hidePlayer(Player player) {
        System.out.println(name + " hides " + player.name);
    }

    public void showPlayer(Player player) {
        System.out.println(name + " shows " + player.name);
    }
}
