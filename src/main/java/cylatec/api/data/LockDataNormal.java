/*
 * Builds normal lock points; both reticles draw the same corner brackets with texturing off, and
 * the locked one adds a smaller diamond turned about the screen's z axis inside a matrix push, so
 * the brackets stay still.
 */
package cylatec.api.data;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * A lock point the player turns to face, drawn as four corner brackets.
 */
public class LockDataNormal extends LockData {
	public LockDataNormal(double x, double y, double z) {
		super(x, y, z, LockType.NORMAL);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderIcon(float ticks) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		drawBrackets();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * The brackets with a diamond inside that turns with the ticks.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void renderLockedIcon(float ticks) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		drawBrackets();
		GL11.glPushMatrix();
		GL11.glRotatef(ticks * 4.0F, 0.0F, 0.0F, 1.0F);
		GL11.glBegin(GL11.GL_LINE_LOOP);
		GL11.glVertex2f(0.0F, -0.5F);
		GL11.glVertex2f(0.5F, 0.0F);
		GL11.glVertex2f(0.0F, 0.5F);
		GL11.glVertex2f(-0.5F, 0.0F);
		GL11.glEnd();
		GL11.glPopMatrix();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	@SideOnly(Side.CLIENT)
	private static void drawBrackets() {
		GL11.glBegin(GL11.GL_LINES);
		for (int i = 0; i < 4; i++) {
			// Bits of i pick the corner: i=0 gives (-1,-1), i=3 gives (1,1); each corner gets two
			// half-length arms, one along x and one along y.
			float sx = (i & 1) == 0 ? -1.0F : 1.0F;
			float sy = (i & 2) == 0 ? -1.0F : 1.0F;
			GL11.glVertex2f(sx, sy);
			GL11.glVertex2f(sx * 0.5F, sy);
			GL11.glVertex2f(sx, sy);
			GL11.glVertex2f(sx, sy * 0.5F);
		}
		GL11.glEnd();
	}
}
