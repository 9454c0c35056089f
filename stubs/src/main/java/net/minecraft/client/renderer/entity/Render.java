// Stand-in for the host game's Render: the base of the entity renderers; the host draws nothing, so it keeps state only.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render {
	protected RenderManager field_76990_c; // renderManager
	protected float field_76989_e; // shadowSize

	public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks); // doRender

	protected abstract ResourceLocation func_110775_a(Entity entity); // getEntityTexture

	protected void func_110777_b(Entity entity) { // bindEntityTexture
		func_110776_a(func_110775_a(entity));
	}

	protected void func_110776_a(ResourceLocation location) { // bindTexture
		Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
	}

	public void func_76976_a(RenderManager manager) { // setRenderManager
		field_76990_c = manager;
	}
}
