/*
 * Runs the plug-in end to end through Bukkit.main, which reads command lines from standard input
 * and prints to standard output. The test seeds config.yml with an edited message and scripts five
 * commands. It then checks the saved file and the transcript, whose lines follow the input order
 * between the enable and disable messages.
 */
package de.dravelio;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
    @Test
    public void spectatesAsTheServerDrivesIt() throws Exception {
        Path config = Files.createDirectories(Path.of("plugins/Spectate")).resolve("config.yml");
        Files.writeString(config, "Spectator.Message: '&bEdited'\n");
        System.setIn(new ByteArrayInputStream("alice /v\nalice /spectate\nalice /v x\nbob /spec\nconsole /vanish\n".getBytes()));
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        System.setOut(new PrintStream(console, true, "UTF-8"));
        // alice holds spectator.spec and bob holds nothing, so bob's command is refused.
        Bukkit.main(new String[] {"alice:spectator.spec", "bob"});
        assertEquals("§eSpectate §aaktivated!\nalice is in SPECTATOR\nalice hides alice\nbob hides alice\n"
                + "alice: §bEdited\nalice is in SPECTATOR\nalice is in SURVIVAL\n"
                + "alice: §7You are no longer §cspectating§7!\nalice shows alice\nbob shows alice\n"
                + "alice: §cUse /v, /hide, /vanish, /spec or /spectate\n"
                + "bob: §cYou do not have permission to use this command.\n§eSpectate §cdeaktivated\n",
                console.toString("UTF-8"));
        // The edited message survives, and the saved file gains the header and the missing
        // deactivation message.
        assertEquals("# Plugin by ExampleAuthor\nSpectator.Message: '&bEdited'\n"
                + "Spectator.Deactivade.Message: '&7You are no longer &cspectating&7!'\n", Files.readString(config));
    }
}
