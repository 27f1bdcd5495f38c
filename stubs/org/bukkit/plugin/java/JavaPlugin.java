// Bukkit stand-in (no registry here serves it).
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
	private Server server;
	private File file;
	private FileConfiguration config;

	public void setUp(Server server, File dataFolder) {
		this.server = server;
		this.file = new File(dataFolder, "config.yml");
	}

	public Server getServer() { return server; }
	public Logger getLogger() { return Logger.getLogger(file.getParentFile().getName()); }

	public void saveDefaultConfig() {
		file.getParentFile().mkdirs();
		try {
			if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		// Unlike Bukkit, missing keys get no jar defaults, and a missing file throws.
		try { config = new FileConfiguration(file); }
		catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
