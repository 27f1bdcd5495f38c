// Bukkit stand-in (no registry here serves it).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean operator;
	private Location location;

	public Player(String name, boolean operator, Location location) {
		this.name = name;
		this.operator = operator;
		this.location = location;
	}

	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public Location getLocation() { return location; }
	public void teleport(Location location) { this.location = location; }
	/**
	 * Every permission follows the operator flag, unlike Bukkit's per-permission checks.
	 */
	public boolean hasPermission(String name) { return operator; }
	public void sendMessage(String text) { System.out.println(name + ": " + text); }

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		// The timings are ignored.
		System.out.println(name + " title: " + title + " | " + subtitle);
	}
}
