// Bukkit stand-in (no registry here serves it).
package org.bukkit;

public enum ChatColor {
	GRAY, GREEN, YELLOW;

	public String toString() { return "§" + "7ae".charAt(ordinal()); }

	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll("\\Q" + alt + "\\E([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
