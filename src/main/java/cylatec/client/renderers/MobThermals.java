package cylatec.client.renderers;

import cylatec.api.client.shaders.ThermalVisorShader;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

/**
 * Draws entities for the thermal visor, through walls, with a heat for the thermal shader: burning
 * entities hottest, living ones warm, anything else cool.
 */
public class MobThermals {

	/**
	 * Set by the client event handler while a visor pass owns the blend state (the thermal pass
	 * draws additively with the depth test off), so that the entities drawn here must not change
	 * it.
	 */
	public static boolean lockBlending = false;

	/**
	 * Draws the entity at its position between the last two ticks, relative to the camera at
	 * camX, camY, camZ.
	 */
	public static void drawEntity(Entity entity, double camX, double camY, double camZ, float partialTicks) {
		double x = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * partialTicks;
		double y = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * partialTicks;
		double z = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * partialTicks;
		float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
		ThermalVisorShader.INSTANCE.setTemperature(entity.func_70027_ad() ? 1.0F : entity instanceof EntityLivingBase ? 0.75F : 0.25F);
		RenderManager.field_78727_a.func_147940_a(entity, x - camX, y - camY, z - camZ, yaw, partialTicks);
	}
}
