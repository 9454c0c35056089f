// Stand-in for the host game's RendererLivingEntity: a renderer holding a living entity's model; the host draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render {
	public ModelBase field_77045_g; // mainModel

	public RendererLivingEntity(ModelBase model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}

	public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partialTicks) { // doRender: draws nothing here
	}

	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		func_76986_a((EntityLivingBase) entity, x, y, z, yaw, partialTicks);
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
