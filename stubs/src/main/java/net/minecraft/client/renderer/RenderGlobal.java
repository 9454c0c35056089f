// Stand-in for the host game's RenderGlobal: the world renderer; the host draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.culling.Frustrum;
import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal {
	public void func_72729_a(Frustrum frustrum, float partialTicks) { // clipRenderersByFrustum: there are no chunk renderers to clip
	}

	public static void func_147590_a(AxisAlignedBB box, int colour) { // drawOutlinedBoundingBox: draws nothing here
	}
}
