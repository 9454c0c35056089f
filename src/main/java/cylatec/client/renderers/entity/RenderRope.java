package cylatec.client.renderers.entity;

import cylatec.entity.item.EntityRope;
import cylatec.utils.ClientUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws a hung rope from its start to its end with its slack, as the rope placement preview draws
 * it, with the lightmap off.
 */
public class RenderRope extends Render {

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityRope rope = (EntityRope) entity;
		Minecraft.func_71410_x().field_71460_t.func_78483_a(0);
		ClientUtil.renderRope(x, y, z, rope.dx, rope.dy, rope.dz, rope.slack);
		Minecraft.func_71410_x().field_71460_t.func_78463_b(0);
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
