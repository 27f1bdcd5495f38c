// Bukkit stand-in (no registry here serves it).
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Object root;

	public FileConfiguration(File file) throws IOException {
		// Throws on a missing file, where Bukkit's loader returns an empty config.
		try (Reader reader = new FileReader(file)) { root = new Yaml().load(reader); }
	}

	public Object get(String path) {
		Object value = root;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }
}
