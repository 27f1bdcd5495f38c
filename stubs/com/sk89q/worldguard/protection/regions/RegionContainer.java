// WorldGuard replacement (no registry here serves it).
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.world.World;
import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.*;

public class RegionContainer {
	private final Map<World, RegionManager> managers = new HashMap<>();

	/**
	 * Never null here, unlike WorldGuard's get.
	 */
	public RegionManager get(World world) { return managers.computeIfAbsent(world, w -> new RegionManager()); }
}
