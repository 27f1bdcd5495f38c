// Bukkit stand-in (no registry here serves it).
package org.bukkit.command;

public record Command(String getName) {}
