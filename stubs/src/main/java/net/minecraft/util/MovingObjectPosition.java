// Stand-in for the host game's MovingObjectPosition: the block a ray hit, the side and the point.
package net.minecraft.util;

public class MovingObjectPosition {
	public int field_72311_b, field_72312_c, field_72309_d; // blockX, blockY, blockZ
	public int field_72310_e; // sideHit: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east
	public Vec3 field_72307_f; // hitVec

	public MovingObjectPosition(int x, int y, int z, int side, Vec3 hitVec) {
		field_72311_b = x;
		field_72312_c = y;
		field_72309_d = z;
		field_72310_e = side;
		field_72307_f = hitVec;
	}

	/** typeOfHit: the one constructor here is for block hits. */
	public MovingObjectType field_72313_a = MovingObjectType.BLOCK;

	public static enum MovingObjectType {
		MISS, BLOCK, ENTITY;
	}
}
