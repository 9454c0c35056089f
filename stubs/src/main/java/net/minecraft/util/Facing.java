// Stand-in for the host game's Facing: the block step for each side number.
package net.minecraft.util;

public class Facing {
	/** offsetsXForSide, offsetsYForSide, offsetsZForSide: 0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east. */
	public static final int[] field_71586_b = new int[] {0, 0, 0, 0, -1, 1};
	public static final int[] field_71587_c = new int[] {-1, 1, 0, 0, 0, 0};
	public static final int[] field_71585_d = new int[] {0, 0, -1, 1, 0, 0};
}
