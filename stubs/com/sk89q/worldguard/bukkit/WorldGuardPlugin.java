// WorldGuard plug-in stand-in (no registry here serves it).
package com.sk89q.worldguard.bukkit;

public class WorldGuardPlugin extends org.bukkit.plugin.java.JavaPlugin {}
