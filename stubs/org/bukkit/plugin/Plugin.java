// Bukkit stand-in (no registry here serves it).
package org.bukkit.plugin;

public interface Plugin {}
