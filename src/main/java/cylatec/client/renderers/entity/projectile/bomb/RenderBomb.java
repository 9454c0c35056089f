/*
 * Draws a textured quad by hand instead of a model, binds it through func_110775_a and turns it to
 * the camera each frame.
 */
package cylatec.client.renderers.entity.projectile.bomb;

import cylatec.entity.projectile.bomb.EntityBomb;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the morph ball bomb as a half-block sprite of EntityBomb.texture that faces the viewer.
 */
public class RenderBomb extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
	{
		GL11.glPushMatrix();
		// Lifts the centre by 0.25 so the quad's lower edge sits at the entity's y.
		GL11.glTranslated(x, y + 0.25D, z);
		this.func_110777_b(entity);
		// Turns by the render manager's view yaw, then its pitch, so the quad faces the camera.
		GL11.glRotatef(180.0F - this.field_76990_c.field_78735_i, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-this.field_76990_c.field_78732_j, 1.0F, 0.0F, 0.0F);
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78382_b();
		// V runs from 1 at the bottom to 0 at the top, so the image shows upright.
		tessellator.func_78374_a(-0.25D, -0.25D, 0.0D, 0.0D, 1.0D);
		tessellator.func_78374_a(0.25D, -0.25D, 0.0D, 1.0D, 1.0D);
		tessellator.func_78374_a(0.25D, 0.25D, 0.0D, 1.0D, 0.0D);
		tessellator.func_78374_a(-0.25D, 0.25D, 0.0D, 0.0D, 0.0D);
		tessellator.func_78381_a();
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return EntityBomb.texture;
	}
}
