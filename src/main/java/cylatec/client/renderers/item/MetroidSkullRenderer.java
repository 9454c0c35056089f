package cylatec.client.renderers.item;

import cylatec.client.renderers.tileentity.TileEntityMetroidSkullRenderer;

import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

/**
 * Draws the skull item as the placed skull, facing the viewer, in every view but maps.
 */
public class MetroidSkullRenderer implements IItemRenderer {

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
		// Held items are drawn in the unit cube from the origin, the others around the origin;
		// the skull is half a block high.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
			TileEntityMetroidSkullRenderer.renderSkull(0.5F, 0.25F, 0.5F, 180F);
		else
			TileEntityMetroidSkullRenderer.renderSkull(0F, -0.25F, 0F, 180F);
	}
}
