/*
 * Draws a portal aura as one scrolling, textured sphere around the block centre, enlarged 6x. It
 * makes two passes with the same texture: first the inside faces at alpha 0.5, then the outside
 * faces at alpha 0.25 with the texture flipped vertically. Unlike the light aura, no size is read
 * from the tile. Drawing is skipped when the tile is another type or ClientProxy.sphere is
 * missing.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.tileentity.TileEntityPortalAura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityPortalAuraRenderer extends TileEntitySpecialRenderer {
	public static final ResourceLocation rL = new ResourceLocation("mc3",
			"textures/misc/lightaura.png");
	public static final ResourceLocation rL2 = new ResourceLocation("mc3",
			"textures/misc/lightaura2.png");
	public static final ResourceLocation rL3 = new ResourceLocation("mc3",
			"textures/misc/lightaura3.png");

	public void func_147500_a(TileEntity tile, double x, double y, double z,
			float partial) {
		if (!(tile instanceof TileEntityPortalAura))
			return;
		if (ClientProxy.sphere == null)
			return;

		GL11.glDepthMask(true);
		TileEntityPortalAura aura = (TileEntityPortalAura) tile;

		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0);
		GL11.glEnable(3042);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		GL11.glColor4d(1.0, 1.0, 1.0, 0.5);

		GL11.glMatrixMode(5890);
		GL11.glPushMatrix();

		// The factor is positive, so the offset rises from 0 to just under 10 before wrapping, the
		// opposite direction to the light aura.
		float f1 = ((float) (Minecraft.func_71386_F() % 40000L) * 0.00025F);
		GL11.glTranslatef(0.0F, f1, 0.0F);
		GL11.glScalef(16.0F, 16.0F, 16.0F);
		GL11.glMatrixMode(5888);
		GL11.glScalef(6F, 6F, 6F);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);

		// Back-facing Parts
		GL11.glCullFace(GL11.GL_FRONT);
		ClientProxy.sphere.renderAll();

		GL11.glMatrixMode(5890);
		// Negating y on the texture matrix makes the outer pass scroll against the inner pass; the
		// pop of 5890 at the end undoes the flip.
		GL11.glScalef(1.0F, -1.0F, 1.0F);
		GL11.glMatrixMode(5888);

		// Front-facing Parts
		GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);
		GL11.glCullFace(GL11.GL_BACK);

		ClientProxy.sphere.renderAll();

		// Pops in reverse order of the pushes, leaving both matrix stacks as they were on entry.
		GL11.glMatrixMode(5890);
		GL11.glPopMatrix();
		GL11.glMatrixMode(5888);

		GL11.glPopMatrix();
		GL11.glDisable(3042);

		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		GL11.glDepthMask(true);
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0);
	}
}
