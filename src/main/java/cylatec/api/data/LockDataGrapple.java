/*
 * Both reticles share drawDiamond, which only swaps the GL mode: GL_LINE_LOOP outlines the four
 * corners of the unit diamond, GL_QUADS fills the same four as one quad.
 */
package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A grapple point the player swings around, drawn as a diamond that is filled while locked.
 */
public class LockDataGrapple extends LockData {
	public LockDataGrapple(double x, double y, double z) {
		super(x, y, z, LockType.GRAPPLE);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderIcon(float ticks) {
		drawDiamond(GL11.GL_LINE_LOOP);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderLockedIcon(float ticks) {
		drawDiamond(GL11.GL_QUADS);
	}

	@SideOnly(Side.CLIENT)
	private static void drawDiamond(int mode) {
		// Texturing is off so the caller's colour shows plainly, and it is restored afterwards.
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glBegin(mode);
		GL11.glVertex2f(0.0F, -1.0F);
		GL11.glVertex2f(-1.0F, 0.0F);
		GL11.glVertex2f(0.0F, 1.0F);
		GL11.glVertex2f(1.0F, 0.0F);
		GL11.glEnd();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
