// Stand-in for the host game's RenderGlobal: the world renderer; the host draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal {
	public static void func_147590_a(AxisAlignedBB box, int colour) { // drawOutlinedBoundingBox: draws nothing here
	}
}
