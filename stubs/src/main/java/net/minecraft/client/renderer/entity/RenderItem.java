// Stand-in for the host game's RenderItem: the renderer of dropped item stacks; the host draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class RenderItem extends Render {
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { // doRender: draws nothing here
	}

	public boolean shouldBob() { // Forge: whether dropped stacks bob up and down
		return true;
	}

	public boolean shouldSpreadItems() { // Forge: whether a stack of several draws several items
		return true;
	}

	protected ResourceLocation func_110775_a(Entity entity) { // getEntityTexture: each stack binds its own sheet as it draws
		return null;
	}
}
