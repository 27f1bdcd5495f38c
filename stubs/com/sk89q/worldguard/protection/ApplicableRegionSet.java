// WorldGuard replacement (no registry here serves it).
package com.sk89q.worldguard.protection;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;

public record ApplicableRegionSet(java.util.List<ProtectedRegion> getRegions) {}
