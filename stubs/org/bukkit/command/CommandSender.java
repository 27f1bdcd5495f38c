// Bukkit stand-in (no registry here serves it).
package org.bukkit.command;

public interface CommandSender {
	boolean hasPermission(String name);

	void sendMessage(String text);
}
