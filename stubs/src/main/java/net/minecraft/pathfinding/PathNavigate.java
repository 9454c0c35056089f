// Stand-in for the host game's PathNavigate: a mob's path. The host has no path-finding, so no path is ever found.
package net.minecraft.pathfinding;

import net.minecraft.entity.EntityLiving;

public class PathNavigate {
	public PathNavigate(EntityLiving entity) {
	}

	public boolean func_75492_a(double x, double y, double z, double speed) { // tryMoveToXYZ: whether a path was found
		return false;
	}

	public boolean func_75500_f() { // noPath
		return true;
	}
}
