// Stand-in for the host game's RenderManager: the entity renderers by entity class and the viewer's angles; it hands each entity to its renderer.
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
		Render render = func_78713_a(entity);
		if (render == null)
			return false;
		render.func_76986_a(entity, x, y, z, yaw, partialTicks);
		return true;
	}

	/** renderEntitySimple: the entity where it is between its last tick and this one, relative to the camera, turned by its yaw. */
	public boolean func_147937_a(Entity entity, float partialTicks) {
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks;
		float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		return func_147940_a(entity, x - field_78725_b, y - field_78726_c, z - field_78723_d, yaw, partialTicks);
	}
}
