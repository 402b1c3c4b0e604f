// Stand-in for the Bukkit server API: the players online and the console; its main does the server's part
// for the plug-in on the class path.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static final List<Player> onlinePlayers = new ArrayList<>();

    public static CommandSender getConsoleSender() {
        return message -> System.out.println(message);
    }

    public static List<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    /**
     * Bukkit itself has no main method. Here it loads plugin.yml and makes a player for each
     * name:permissions argument. It then sends each standard input line of the form "name /label
     * args" to onCommand, with aliases resolved.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.dataFolder = Path.of("plugins", (String) description.get("name"));
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", getConsoleSender()));
        for (String arg : args) {
            String[] parts = arg.split(":");
            Player player = new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
            onlinePlayers.add(player);
            senders.put(parts[0], player);
        }
        Map<String, String> commands = new HashMap<>();
        ((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((name, command) -> {
            commands.put(name, name);
            command.get("aliases").forEach(alias -> commands.put(alias, name));
        });
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String[] words = input.nextLine().split(" ");
            String label = words[1].substring(1);
            if (commands.containsKey(label)) {
                plugin.onCommand(senders.get(words[0]), new Command(commands.get(label)), label,
                        Arrays.copyOfRange(words, 2, words.length));
            } else {
                System.out.println("Unknown command /" + label);
            }
        }
        plugin.onDisable();
    }
}
