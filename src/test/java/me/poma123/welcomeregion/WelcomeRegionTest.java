/*
 * Runs the example server in a temporary plugins folder with standard output captured, then checks
 * the printed titles and replies; afterwards it rewrites config.yml, reloads it through the
 * command and checks that the new enter title appears.
 */
package me.poma123.welcomeregion;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class WelcomeRegionTest {
	static final Logger LOG = Logger.getLogger("WelcomeRegion");
	@Rule public TemporaryFolder plugins = new TemporaryFolder();

	@Test
	public void exampleThenReload() throws Exception {
		var out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Echoes each log message into the captured output, and returning true still lets the
		// record be logged.
		LOG.setFilter(r -> { System.out.println(r.getMessage()); return true; });
		File root = plugins.getRoot();
		Server.main(new String[] {root.getPath()});
		// Lines ending in # are removed from the output before the comparison.
		assertEquals("Configuring WorldGuard 7.x.x compatibility...\nDone!\n"
				+ "Steve title: §aWelcome to spawn | §7Steve\nSteve title: §cBye, Steve | §7spawn\n"
				+ "Steve: §cYou do not have permission.\nCONSOLE: \n§7(§eWelcomeRegion by devuser§7)§b Plugin HELP:\n"
				+ "§7/welcomeregion §breload §7 - Reload config\n \nCONSOLE: §aConfiguration reloaded!\n",
				out.toString().replaceAll("(?m)^.*#\n", ""));

		var server = new Server();
		var plugin = server.load(root);
		plugin.getConfig();
		Files.writeString(new File(root, "WelcomeRegion/config.yml").toPath(), "worlds: {world: {regions: {spawn: {enter_title: Hi}}}}");
		var world = new World("world");
		var op = new Player("Op", true, new Location(world, -1, 0, 0));
		plugin.onCommand(op, new Command("welcomeregion"), "welcomeregion", new String[] {"reload"});
		// The spawn region that Server.main added is still held by the static WorldGuard instance,
		// so moving from x -1 to 0 enters it.
		server.move(op, new Location(world, 0, 0, 0));
		assertTrue(out.toString().endsWith("reloaded!\nOp title: Hi | \n"));
	}
}
