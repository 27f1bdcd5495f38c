// WorldGuard replacement (no registry here serves it).
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldguard.protection.ApplicableRegionSet;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.*;

public class RegionManager {
	private final Map<String, ProtectedRegion> regions = new HashMap<>();

	public void addRegion(ProtectedRegion region) { regions.put(region.getId(), region); }

	public ApplicableRegionSet getApplicableRegions(BlockVector3 at) {
		// Plain containment in hash order, without WorldGuard's priority sorting.
		return new ApplicableRegionSet(regions.values().stream().filter(r -> r.contains(at)).toList());
	}
}
