/*
 * Draws the Theronian bomb's blast as a very large, fading, white translucent sphere with rays,
 * starting from the entity's first tick. func_76986_a saves GL state, then scales the shared
 * ClientProxy.sphere mesh by the blast radius. It draws a ray set, the sphere's inner surface, a
 * second ray set and the outer surface, then restores state. Both ray sets share one Random seeded
 * from the entity's persistent id, so the layout holds steady across frames while the second call
 * draws different rays from the first.
 */
package cylatec.client.renderers.entity.projectile.bomb;

import java.util.Random;

import cylatec.client.ClientProxy;
import cylatec.entity.projectile.bomb.EntityTheronianBomb;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderTheronianBomb extends Render
{
	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial) 
	{
		if (!(entity instanceof EntityTheronianBomb)) return;
		
		if (ClientProxy.sphere == null) return;
		
		EntityTheronianBomb bomb = (EntityTheronianBomb) entity;
		// Any tick count of 0 or more passes, so drawing starts at once.
		if (bomb.field_70173_aa >= 0)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glShadeModel(GL11.GL_SMOOTH);
			GL11.glDepthMask(true);
			GL11.glPushMatrix();
			// The alpha test settings are saved here and restored after drawing, so GL_ALWAYS does
			// not carry into later rendering.
			int glAlphaFunc = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC);
			float glAlphaRef = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF);
			GL11.glAlphaFunc(GL11.GL_ALWAYS, 1f);
			Minecraft.func_71410_x().field_71460_t.func_78483_a(0d);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
			GL11.glTranslatef((float) x, (float) y, (float) z);
			// rad goes from 0 to 1 over 100 ticks; at tick 50 with partial 0, rad is 0.5, the
			// sphere scales 75 wide and 50 high, and alpha is 0.4375.
			double rad = (bomb.field_70173_aa + partial - 0d) / 100d;
			double hrad = rad * 150d;
			double vrad = rad * 100d;
			GL11.glScaled(hrad, vrad, hrad);
			float alpha = 0.5f * (1f - (float) (rad * rad * rad));

			Random random = new Random(bomb.getPersistentID().hashCode());

			// Each renderRays call draws 16 rays and takes 128 floats from random, so the second
			// call continues the sequence and gives a different set.
			renderRays(random, rad);
			GL11.glColor4d(1d, 1d, 1d, alpha);
			// Front culling shows the sphere's inside; back culling afterwards shows the outside
			// drawn over the second ray set.
			GL11.glCullFace(GL11.GL_FRONT);
			ClientProxy.sphere.renderAll();
			GL11.glCullFace(GL11.GL_BACK);
			renderRays(random, rad);
			GL11.glColor4d(1d, 1d, 1d, alpha);
			ClientProxy.sphere.renderAll();

			Minecraft.func_71410_x().field_71460_t.func_78463_b(0d);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glAlphaFunc(glAlphaFunc, glAlphaRef);

			GL11.glPopMatrix();
			GL11.glDepthMask(true);
			GL11.glShadeModel(GL11.GL_FLAT);
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		
	}
	
	public void renderRays(Random random, double rad)
	{
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glDepthMask(false);
		
		// fade stays 0 until rad passes 0.8, then climbs to 1 at rad 1.0; rad 0.9 gives 0.5.
		float fade = 0f;
		if (rad > 0.8f)
		{
			fade = ((float) rad - 0.8f) / 0.2f;
		}
		
		GL11.glPushMatrix();
		for (int i  = 0; i < 16; i++)
		{
			GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			// The extra rad*90 degrees spins the rays as the blast grows, reaching a quarter turn
			// more by rad 1.
			GL11.glRotatef(random.nextFloat() * 360.0F + (float) rad * 90f, 0.0F, 0.0F, 1.0F);
			
			GL11.glBegin(GL11.GL_TRIANGLE_FAN);
			float rayLength = random.nextFloat() * 20.0F + 5.0F + fade * 10.0F;
			float rayWidth = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F - (float) rad);
			GL11.glVertex3f(0f, 0f, 0f);
			// The rim colour is pale cyan at zero alpha, so each ray fades out at its tip.
			GL11.glColor4f(0.75F, 1.0F, 1.0F, 0.0F);
			// Scales each ray so its slanted edge is 5 units before glScaled; length 15 and width
			// 2 become about 4.96 and 0.66.
			float size = 5 / MathHelper.func_76129_c(rayWidth * rayWidth + rayLength * rayLength);
			rayLength *= size;
			rayWidth *= size;
			GL11.glVertex3f(-0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glVertex3f(0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glVertex3f(0.0F, rayLength, 1.0F * rayWidth);
			GL11.glVertex3f(-0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glEnd();
		}
		GL11.glPopMatrix();
		
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		// Restores normal alpha blending directly through GL11.
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		// No texture is bound, since GL_TEXTURE_2D is off while the blast draws.
		return null;
	}

}
