// Stand-in for the host game's RenderGlobal: the world renderer; of the world it draws only the entities.
package net.minecraft.client.renderer;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.Frustrum;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;

public class RenderGlobal {
	public void func_72729_a(Frustrum frustrum, float partialTicks) { // clipRenderersByFrustum: there are no chunk renderers to clip
	}

	public static void func_147590_a(AxisAlignedBB box, int colour) { // drawOutlinedBoundingBox: draws nothing here
	}

	/**
	 * Host side: the game's entity pass of the world render. The camera is at the view entity, and each entity of the client
	 * world is drawn through the RenderManager with its class's renderer, but the view entity in first person.
	 */
	public void renderEntities(EntityLivingBase view, float partialTicks) {
		Minecraft mc = Minecraft.func_71410_x();
		RenderManager manager = RenderManager.field_78727_a;
		RenderManager.field_78725_b = view.field_70142_S + (view.field_70165_t - view.field_70142_S) * partialTicks;
		RenderManager.field_78726_c = view.field_70137_T + (view.field_70163_u - view.field_70137_T) * partialTicks;
		RenderManager.field_78723_d = view.field_70136_U + (view.field_70161_v - view.field_70136_U) * partialTicks;
		manager.field_78735_i = view.field_70126_B + (view.field_70177_z - view.field_70126_B) * partialTicks;
		manager.field_78732_j = view.field_70127_C + (view.field_70125_A - view.field_70127_C) * partialTicks;
		for (Entity entity : new ArrayList<Entity>(mc.field_71441_e.field_72996_f))
			if (entity != view || mc.field_71474_y.field_74320_O != 0)
				manager.func_147937_a(entity, partialTicks);
	}
}
