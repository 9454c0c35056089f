package cylatec.client.renderers.item;

import cylatec.client.models.item.ModelGrappleBeam;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the grapple beam item as its 3D model in every view but maps. The model's textured part
 * binds the model's texture itself.
 */
public class RenderGrappleBeam implements IItemRenderer {

	public static final RenderGrappleBeam INSTANCE = new RenderGrappleBeam();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type != ItemRenderType.FIRST_PERSON_MAP;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// The usual turning and bobbing of dropped items and the inventory block view are kept.
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		// Held items are drawn in the unit cube from the origin, the others around the origin.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		GL11.glScalef(1.5F, 1.5F, 1.5F);
		ModelGrappleBeam.INSTANCE.func_78088_a(null, 0F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
