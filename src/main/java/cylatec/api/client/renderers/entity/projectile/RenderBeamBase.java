package cylatec.api.client.renderers.entity.projectile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * The base of the beam shot renderers. It moves to the shot inside one matrix push and calls
 * render there, so render may rotate and scale freely. Unless overridden, render draws the shot's
 * texture as a half-block square that faces the viewer.
 */
@SideOnly(Side.CLIENT)
public abstract class RenderBeamBase extends Render {

	public RenderBeamBase() {
		super();
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		render(entity, yaw, partialTicks);
		GL11.glPopMatrix();
	}

	/**
	 * Draws the shot, with the origin at its position.
	 */
	public void render(Entity entity, float yaw, float partialTicks) {
		func_110777_b(entity);
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		tessellator.func_78374_a(-0.25D, -0.25D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78374_a(0.25D, -0.25D, 0.0D, 1.0D, 1.0D);
		tessellator.func_78374_a(0.25D, 0.25D, 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(-0.25D, 0.25D, 0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
	}
}
