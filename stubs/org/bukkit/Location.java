// Bukkit stand-in (no registry here serves it).
package org.bukkit;

public record Location(World getWorld, double x, double y, double z) {}
