/*
 * Draws a light aura as up to three nested, translucent, textured spheres around the block centre.
 * Each sphere is sized from the tile's size fields, interpolated by the partial tick. The texture
 * matrix is scrolled over time and scaled, so the textures stream across the spheres. Each layer
 * is drawn twice: first with front faces culled, outermost first, then with back faces culled,
 * innermost first. Nothing is drawn unless ClientProxy.sphere is loaded.
 */
package cylatec.client.renderers.tileentity;

import cylatec.client.ClientProxy;
import cylatec.tileentity.TileEntityLightAura;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class TileEntityLightAuraRenderer extends TileEntitySpecialRenderer {
	/**
	 * rL, rL2 and rL3 are bound before the size, size2 and size3 spheres respectively.
	 */
	public static final ResourceLocation rL = new ResourceLocation("mc3",
			"textures/misc/lightaura.png");
	public static final ResourceLocation rL2 = new ResourceLocation("mc3",
			"textures/misc/lightaura2.png");
	public static final ResourceLocation rL3 = new ResourceLocation("mc3",
			"textures/misc/lightaura3.png");

	public void func_147500_a(TileEntity tile, double x, double y, double z,
			float partial) {
		if (!(tile instanceof TileEntityLightAura))
			return;
		if (ClientProxy.sphere == null)
			return;

		GL11.glDepthMask(true);
		TileEntityLightAura aura = (TileEntityLightAura) tile;

		// Linear blend between the last tick and this one: with prevSize 1, size 2 and partial
		// 0.25, the result is 1.25.
		float size = aura.prevSize
				+ (aura.size - aura.prevSize) * partial;
		float size2 = aura.prevSize2
				+ (aura.size2 - aura.prevSize2) * partial;
		float size3 = aura.prevSize3
				+ (aura.size3 - aura.prevSize3) * partial;

		Minecraft.func_71410_x().field_71460_t.func_78483_a(0.0);
		GL11.glEnable(3042);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);

		GL11.glPushMatrix();
		GL11.glTranslatef((float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F);
		GL11.glColor4d(1.0, 1.0, 1.0, 0.5);

		// Pushes the 5890 matrix so that the scroll and the 16x scale below apply only to the aura
		// and are popped before returning.
		GL11.glMatrixMode(5890);
		GL11.glPushMatrix();

		// The time value wraps at 40000, so the offset falls from 0 to about -9.99975 (39999 *
		// -0.00025) and then jumps back to 0.
		float f1 = ((float) (Minecraft.func_71386_F() % 40000L) * -0.00025F);
		GL11.glTranslatef(0.0F, f1, 0.0F);
		GL11.glScalef(16.0F, 16.0F, 16.0F);
		GL11.glMatrixMode(5888);
		// The 6x scale goes on the 5888 matrix after switching back, so it grows the sphere rather
		// than the texture; each layer's size multiplies this.
		GL11.glScalef(6F, 6F, 6F);

		// With front faces culled these passes draw the inside of each sphere. A layer is skipped
		// when its size is 0 or below, or equals a later layer's size, so coinciding shells are
		// drawn once.
		GL11.glCullFace(GL11.GL_FRONT);

		// Draw Largest Only
		if ((size > 0) && (size != size2) && (size != size3)) {
			GL11.glPushMatrix();
			GL11.glScalef(size, size, size);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Draw Middle/Highest
		if ((size2 > 0) && (size2 != size3)) {
			GL11.glPushMatrix();
			GL11.glScalef(size2, size2, size2);
			// Alpha drops to 0.25 and stays there; only the size layer's inside pass uses the 0.5
			// set earlier.
			GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL2);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Draw Smallest
		if (size3 > 0) {
			GL11.glPushMatrix();
			GL11.glScalef(size3, size3, size3);
			GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL3);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Outer surfaces are drawn innermost first, so each larger translucent shell blends over
		// the smaller ones already drawn.
		GL11.glCullFace(GL11.GL_BACK);

		// Draw Smallest
		if (size3 > 0) {
			GL11.glPushMatrix();
			GL11.glScalef(size3, size3, size3);
			GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL3);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Draw Middle/Highest
		if ((size2 > 0) && (size2 != size3)) {
			GL11.glPushMatrix();
			GL11.glScalef(size2, size2, size2);
			GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL2);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Draw Largest Only
		if ((size > 0) && (size != size2) && (size != size3)) {
			GL11.glPushMatrix();
			GL11.glScalef(size, size, size);
			GL11.glColor4d(1.0, 1.0, 1.0, 0.25);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(rL);
			ClientProxy.sphere.renderAll();
			GL11.glPopMatrix();
		}

		// Pops 5890 and then 5888, reversing the pushes so that both stacks return to their depth
		// on entry.
		GL11.glMatrixMode(5890);
		GL11.glPopMatrix();
		GL11.glMatrixMode(5888);

		GL11.glPopMatrix();
		GL11.glDisable(3042);

		// Resets the colour to opaque white so that later drawing is not tinted by the 0.25 alpha.
		GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
		// Leaves depth writes on, as the game draws with them.
		GL11.glDepthMask(true);
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0.0);
	}
}
