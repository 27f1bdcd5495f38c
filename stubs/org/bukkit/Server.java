// Minecraft server stand-in (no registry here serves it); main is the example.
package org.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.WorldGuard;
import com.sk89q.worldguard.bukkit.*;
import com.sk89q.worldguard.protection.regions.*;
import java.io.File;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, Plugin> plugins = Map.of("WorldGuard", new WorldGuardPlugin());
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Returns the server itself, where Bukkit has a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	public JavaPlugin load(File pluginsFolder) throws Exception {
		Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
		plugin.setUp(this, new File(pluginsFolder, description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	public void move(Player player, Location to) throws Exception {
		// Every public @EventHandler method gets the move event, whatever parameter it declares,
		// before the teleport; Bukkit matches handlers by event type.
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class))
					method.invoke(listener, new PlayerMoveEvent(player, player.getLocation(), to));
		player.teleport(to);
	}

	public static void main(String[] args) throws Exception {
		var server = new Server();
		var plugin = server.load(new File(args.length > 0 ? args[0] : "plugins"));
		WorldGuard.getInstance().getRegionContainer().get(new com.sk89q.worldedit.world.World("world"))
				.addRegion(new ProtectedRegion("spawn", new BlockVector3(0, 0, 0), new BlockVector3(9, 9, 9)));
		var world = new World("world");
		var steve = new Player("Steve", false, new Location(world, -5, 5, 5));
		for (int x : new int[] {5, 6, 20}) server.move(steve, new Location(world, x, 5, 5));
		var command = new Command("welcomeregion");
		var console = new Player("CONSOLE", true, null);
		String[] reload = {"reload"};
		plugin.onCommand(steve, command, "welcomeregion", reload);
		plugin.onCommand(console, command, "welcomeregion", new String[0]);
		plugin.onCommand(console, command, "welcomeregion", reload);
	}
}
