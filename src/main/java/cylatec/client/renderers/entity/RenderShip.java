package cylatec.client.renderers.entity;

import cylatec.utils.OBJModel;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the gunship's OBJ model, turned to the ship's yaw. The model loads with this class, so it
 * is there before the first resource reload deletes and reloads it.
 */
public class RenderShip extends Render {

	public static OBJModel model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/ship.obj"));

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/ship.png");

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		if (model == null)
			return;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		this.func_110777_b(entity);
		model.renderAll();
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return texture;
	}
}
