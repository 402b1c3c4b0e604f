// Stand-in for the Bukkit server API: the players online, which the server fills, and the console.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return message -> System.out.println(message);
    }

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }
}
