// Bukkit stand-in (no registry here serves it).
package org.bukkit;

public record World(String getName) {}
