/*
 * Draws the power bomb's blast as a growing, fading translucent sphere with light rays inside,
 * once its tick counter field_70173_aa reaches 30. func_76986_a saves and changes GL state, then
 * scales the shared ClientProxy.sphere mesh by the blast radius. It draws the sphere's inner
 * surface, then renderRays, then the outer surface, and restores state afterwards. A Random seeded
 * from the entity's persistent id keeps the ray directions the same from frame to frame.
 */
package cylatec.client.renderers.entity.projectile.bomb;

import java.util.Random;

import cylatec.client.ClientProxy;
import cylatec.entity.projectile.bomb.EntityPowerBomb;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RenderPowerBomb extends Render
{
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial) 
	{
		if (!(entity instanceof EntityPowerBomb))
		{
			return;
		}
		if (ClientProxy.sphere == null)
		{
			return;
		}
		EntityPowerBomb bomb = (EntityPowerBomb) entity;
		// Before tick 30 nothing is drawn at all.
		if (bomb.field_70173_aa >= 30)
		{
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glShadeModel(GL11.GL_SMOOTH);
			GL11.glDepthMask(true);
			GL11.glPushMatrix();
			// The alpha test settings are read here and put back after drawing, since GL_ALWAYS
			// below would otherwise carry into later rendering.
			int glAlphaFunc = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC);
			float glAlphaRef = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF);
			GL11.glAlphaFunc(GL11.GL_ALWAYS, 1f);
			Minecraft.func_71410_x().field_71460_t.func_78483_a(0d);
			GL11.glEnable(GL11.GL_BLEND);
			OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
			GL11.glTranslatef((float) x, (float) y, (float) z);
			// rad runs from 0 at tick 30 to 1 at tick 80; at tick 55 with partial 0, rad is 0.5,
			// the sphere scales 4.5 wide and 3 high, and alpha is 0.5*(1-0.125)=0.4375.
			double rad = (bomb.field_70173_aa + partial - 30f) / 50d;
			double hrad = rad * 9d;
			double vrad = rad * 6d;
			GL11.glScaled(hrad, vrad, hrad);
			float alpha = 0.5f * (1f - (float) (rad * rad * rad));
			
			// Seeding from the persistent id makes the ray layout repeat each frame instead of
			// changing.
			Random random = new Random(bomb.getPersistentID().hashCode());
			
			GL11.glColor4d(1d, 1d, 0.5d, alpha);
			// Culling front faces draws only the inside of the sphere, so the rays then sit in
			// front of the far wall and behind the near wall, which is drawn last with back
			// culling.
			GL11.glCullFace(GL11.GL_FRONT);
			ClientProxy.sphere.renderAll();
			GL11.glCullFace(GL11.GL_BACK);
			renderRays(random, rad);
			// renderRays sets its own vertex colours, so the sphere colour is set again here.
			GL11.glColor4d(1d, 1d, 0.5d, alpha);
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
		
		Tessellator tessellator = Tessellator.field_78398_a;
		// fade stays 0 until rad passes 0.8, then rises to 1 at rad 1.0, lengthening and widening
		// the rays; rad 0.9 gives 0.5.
		float fade = 0f;
		if (rad > 0.8f)
		{
			fade = ((float) rad - 0.8f) / 0.2f;
		}
		
		GL11.glPushMatrix();
		// The matrix is pushed once outside the loop, so each ray's six random turns add onto the
		// previous ray's; the last turn adds rad*30 degrees, so the rays slowly rotate as the
		// blast grows.
		for (int i  = 0; i < 16; i++)
		{
			GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(random.nextFloat() * 360.0F + (float) rad * 30f, 0.0F, 0.0F, 1.0F);
			
			GL11.glBegin(GL11.GL_TRIANGLE_FAN);
			float rayLength = random.nextFloat() * 20.0F + 5.0F + fade * 10.0F;
			float rayWidth = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
			// The centre vertex is bright and fades as rad grows, while the rim is fully
			// transparent, so each ray fades toward its tip.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F - (float) rad);
			GL11.glVertex3f(0f, 0f, 0f);
			GL11.glColor4f(1.0F, 1.0F, 0.5F, 0.0F);
			// Dividing both values by the hypotenuse makes the ray's slanted edge 1 unit long
			// before the sphere scale, so the random values only set its shape; length 15 and
			// width 2 become about 0.99 and 0.13.
			float size = 1 / MathHelper.func_76129_c(rayWidth * rayWidth + rayLength * rayLength);
			rayLength *= size;
			rayWidth *= size;
			// Three rim points 120 degrees apart (0.866 and 0.5 are cos 30° and sin 30°) form a
			// triangular cone from the centre; the fourth vertex repeats the first to close the
			// fan.
			GL11.glVertex3f(-0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glVertex3f(0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glVertex3f(0.0F, rayLength, 1.0F * rayWidth);
			GL11.glVertex3f(-0.866F * rayWidth, rayLength, -0.5F * rayWidth);
			GL11.glEnd();
		}
		GL11.glPopMatrix();
		
		GL11.glDepthMask(true);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		// Puts back the usual alpha blending that func_76986_a set up.
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, 1, 0);
	}
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) 
	{
		
		// No texture is bound, since texturing is switched off while the blast draws.
		return null;
	}

}
