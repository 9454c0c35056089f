package cylatec.client.renderers.item;

import cylatec.client.renderers.tileentity.TileEntityArmorStandRenderer;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the armor stand item as the placed stand at half size, in every view but maps.
 */
public class ItemRendererArmorStand implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type != ItemRenderType.FIRST_PERSON_MAP;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return true;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		// Held items are drawn in the unit cube from the origin, the others around the origin.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
			GL11.glTranslatef(0.5F, 0F, 0.5F);
		else
			GL11.glTranslatef(0F, -0.5F, 0F);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		TileEntityArmorStandRenderer.renderStand(0D, 0D, 0D);
		GL11.glPopMatrix();
	}
}
