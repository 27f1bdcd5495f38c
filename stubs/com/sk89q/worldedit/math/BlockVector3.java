// WorldEdit stand-in (no registry here serves it).
package com.sk89q.worldedit.math;

public record BlockVector3(int x, int y, int z) {
	public BlockVector3 toVector() { return this; }
	public BlockVector3 toBlockPoint() { return this; }
}
