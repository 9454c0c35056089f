// Stand-in for the host game's RenderManager: the entity renderers by entity class and the viewer's angles; it draws nothing.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
	public static RenderManager field_78727_a = new RenderManager(); // instance
	public Map<Class, Render> field_78729_o = new HashMap<Class, Render>(); // entityRenderMap
	public float field_78735_i; // playerViewY
	public float field_78732_j; // playerViewX
	public static double field_78725_b, field_78726_c, field_78723_d; // renderPosX/Y/Z: the camera's place, which drawing is relative to

	public RenderManager() { // the game's own player renderer is there before any mod adds its own
		field_78729_o.put(EntityPlayer.class, new RenderPlayer());
		field_78729_o.get(EntityPlayer.class).func_76976_a(this);
	}

	public Render func_78713_a(Entity entity) { // getEntityRenderObject: the renderer of the entity's class or of the nearest superclass that has one
		Class type = entity.getClass();
		Render render = field_78729_o.get(type);
		while (render == null && type != Entity.class) {
			type = type.getSuperclass();
			render = field_78729_o.get(type);
		}
		return render;
	}

	public boolean func_147940_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { // renderEntityWithPosYaw: hands the entity to its class's renderer, if it has one
		Render render = field_78729_o.get(entity.getClass());
		if (render == null)
			return false;
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}
}
