// Stand-in for the host game's Frustrum: the camera's view, which boxes are tested against before drawing.
package net.minecraft.client.renderer.culling;

import net.minecraft.util.AxisAlignedBB;

public class Frustrum {
	/** Host side: the camera's place. */
	public double xPosition, yPosition, zPosition;

	public void func_78547_a(double x, double y, double z) { // setPosition
		xPosition = x;
		yPosition = y;
		zPosition = z;
	}

	/** The view's shape comes from the GL projection; the host has none, so every box is in view. */
	public boolean func_78546_a(AxisAlignedBB box) { // isBoundingBoxInFrustum
		return true;
	}
}
