package de.dravelio;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
    @Test
    public void spectatesAsTheServerDrivesIt() throws IOException {
        Main plugin = new Main();
        plugin.dataFolder = Files.createTempDirectory("spectator");
        Path config = Files.writeString(plugin.dataFolder.resolve("config.yml"), "Spectator.Message: '&bEdited'\n");
        Player alice = new Player("alice", "spectator.spec"), bob = new Player("bob");
        Bukkit.getOnlinePlayers().addAll(List.of(alice, bob));
        Command command = new Command("spectator");
        String[] none = {};
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, "UTF-8"));
        plugin.onEnable();
        assertTrue(plugin.onCommand(alice, command, "v", none));
        assertEquals(Set.of(alice), bob.hidden);
        assertTrue(plugin.onCommand(alice, command, "v", none));
        assertEquals(List.of("§bEdited", "§7You are no longer §cspectating§7!"), alice.messages);
        // Refused: no permission, arguments; another command name gives false.
        assertTrue(plugin.onCommand(bob, command, "v", none));
        assertTrue(plugin.onCommand(alice, command, "v", new String[] {"x"}));
        assertFalse(plugin.onCommand(alice, new Command("fly"), "fly", none));
        plugin.onDisable();
        assertEquals(Set.of(), bob.hidden);
        assertEquals(List.of(GameMode.SPECTATOR, GameMode.SURVIVAL), List.of(alice.gameMode, bob.gameMode));
        assertEquals(1, bob.messages.size());
        assertTrue(console.toString("UTF-8").matches("§eSpectate §aaktivated!\n(?s).*\n§eSpectate §cdeaktivated\n"));
        assertEquals("# Plugin by SampleAuthor\nSpectator.Message: '&bEdited'\n"
                + "Spectator.Deactivade.Message: '&7You are no longer &cspectating&7!'\n", Files.readString(config));
    }
}
