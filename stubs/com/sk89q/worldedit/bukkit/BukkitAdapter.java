// WorldEdit stand-in (no registry here serves it).
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.math.BlockVector3;
import com.sk89q.worldedit.world.World;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class BukkitAdapter {
	public record Actor(World getWorld) {}
	public static Actor adapt(Player player) { return new Actor(new World(player.getLocation().getWorld().getName())); }

	public static BlockVector3 adapt(Location at) {
		// WorldEdit's version returns a Location, not a vector.
		return new BlockVector3((int) Math.floor(at.x()), (int) Math.floor(at.y()), (int) Math.floor(at.z()));
	}
}
