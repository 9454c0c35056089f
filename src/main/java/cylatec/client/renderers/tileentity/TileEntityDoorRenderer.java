package cylatec.client.renderers.tileentity;

import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the door's shield, a translucent panel inside the frame RenderDoor draws and in the same
 * plane: blue, or red while the door is locked.
 */
public class TileEntityDoorRenderer extends TileEntitySpecialRenderer {

	/**
	 * Set by the thermal visor around its own call. The panel is then drawn plain white and opaque
	 * and the thermal shader gives it its colour.
	 */
	public static boolean isThermal = false;

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5D, y + 0.5D, z + 0.5D);
		// An even metadata puts the door across z, an odd one across x, as in RenderDoor.
		if ((tile.func_145832_p() & 1) != 0) GL11.glRotatef(90F, 0F, 1F, 0F);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);

		if (isThermal) GL11.glColor4f(1F, 1F, 1F, 1F);
		else if (tile instanceof TileEntityDoor && ((TileEntityDoor) tile).locked) GL11.glColor4f(1F, 0.2F, 0.2F, 0.75F);
		else GL11.glColor4f(0.2F, 0.5F, 1F, 0.75F);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78377_a(-0.375D, -0.375D, 0D);
		t.func_78377_a(0.375D, -0.375D, 0D);
		t.func_78377_a(0.375D, 0.375D, 0D);
		t.func_78377_a(-0.375D, 0.375D, 0D);
		t.func_78381_a();

		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glPopMatrix();
	}
}
