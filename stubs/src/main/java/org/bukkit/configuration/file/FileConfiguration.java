// Stand-in for the Bukkit server API: a YAML file of values under dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Path path;
    /**
     * Dotted paths stay flat keys here and are saved that way, whereas Bukkit's YAML configuration
     * nests them into sections.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private String header;
    private boolean copyDefaults;

    public FileConfiguration(Path path) {
        this.path = path;
        try {
            if (Files.exists(path)) {
                values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(path)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The options are kept on the configuration itself.
    public FileConfiguration options() {
        return this;
    }

    public void header(String header) {
        this.header = header;
    }

    public void copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(values.getOrDefault(path, defaults.get(path)), null);
    }

    public void save() {
        if (copyDefaults) {
            defaults.forEach(values::putIfAbsent);
        }
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, (header == null ? "" : "# " + header + "\n") + new Yaml().dumpAsMap(values));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
