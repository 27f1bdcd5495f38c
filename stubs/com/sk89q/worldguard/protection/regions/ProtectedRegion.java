// WorldGuard replacement (no registry here serves it).
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldedit.math.BlockVector3;

public record ProtectedRegion(String getId, BlockVector3 min, BlockVector3 max) {
	public boolean contains(BlockVector3 at) {
		return min.x() <= at.x() && at.x() <= max.x() && min.y() <= at.y() && at.y() <= max.y()
				&& min.z() <= at.z() && at.z() <= max.z();
	}
}
