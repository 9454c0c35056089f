// Stand-in for the host game's RendererLivingEntity: a renderer holding a living entity's model, which it draws between Forge's RenderLivingEvents.
package net.minecraft.client.renderer.entity;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;

public abstract class RendererLivingEntity extends Render {
	public ModelBase field_77045_g; // mainModel

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	/**
	 * doRender: RenderLivingEvent.Pre (canceling leaves the entity out); at x, y, z turned by its body's yaw, the
	 * pre-render callback, then the model with the entity's texture; each pass the renderer asks for; the extras;
	 * RenderLivingEvent.Post.
	 */
	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) {
		if (MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre(entity)))
			return;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180F - (entity.field_70760_ar + (entity.field_70761_aq - entity.field_70760_ar) * partialTicks), 0F, 1F, 0F);
		func_77041_b(entity, partialTicks);
		GL11.glScalef(-1F, -1F, 1F);
		GL11.glTranslatef(0F, -1.5078125F, 0F); // the model's feet on the ground, at 24 of its pixels
		float swing = entity.field_70722_aY + (entity.field_70721_aZ - entity.field_70722_aY) * partialTicks;
		float headYaw = entity.field_70758_at + (entity.field_70759_as - entity.field_70758_at) * partialTicks - entity.field_70761_aq;
		float pitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		func_110777_b(entity);
		field_77045_g.func_78088_a(entity, entity.field_70754_ba, swing, entity.field_70173_aa + partialTicks, headYaw, pitch, 0.0625F);
		for (int pass = 0; pass < 4; pass++)
			if (func_77032_a(entity, pass, partialTicks) > 0 && passModel != null)
				passModel.func_78088_a(entity, entity.field_70754_ba, swing, entity.field_70173_aa + partialTicks, headYaw, pitch, 0.0625F);
		GL11.glPopMatrix();
		renderExtras(entity, partialTicks);
		MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post(entity));
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
	}

	/** Host side: the model of the pass func_77032_a last said to draw (the game's renderPassModel). */
	protected ModelBase passModel;

	/** Host side: what the entity wears and holds beyond its model; a player's renderer draws it. */
	protected void renderExtras(EntityLivingBase entity, float partialTicks) {
	}

	protected void func_77041_b(EntityLivingBase entity, float partialTicks) { // preRenderCallback
	}

	protected float func_77037_a(EntityLivingBase entity) { // getDeathMaxRotation
		return 90.0F;
	}

	protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { // shouldRenderPass
		return -1;
	}
}
