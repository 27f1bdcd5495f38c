// WorldGuard replacement (no registry here serves it).
package com.sk89q.worldguard;

import com.sk89q.worldguard.protection.regions.RegionContainer;

public class WorldGuard {
	private static final WorldGuard INSTANCE = new WorldGuard();
	private final RegionContainer container = new RegionContainer();

	public static WorldGuard getInstance() { return INSTANCE; }
	/**
	 * Returns itself, unlike WorldGuard's separate platform object.
	 */
	public WorldGuard getPlatform() { return this; }
	public RegionContainer getRegionContainer() { return container; }
}
