// Stand-in for the host game's RenderManager: the entity renderers by entity class and the viewer's angles; it draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager(); // instance
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>(); // entityRenderMap
	public float field_78735_i; // playerViewY
	public float field_78732_j; // playerViewX

	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { // renderEntityWithPosYaw: hands the entity to its class's renderer, if it has one
		Render render = field_78729_o.get(entity.getClass());
		if (render == null)
			return false;
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}
}
