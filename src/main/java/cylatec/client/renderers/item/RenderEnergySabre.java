package cylatec.client.renderers.item;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the held energy sabre as a dark grey hilt and a glowing cyan blade along the diagonal
 * where held swords lie. Other views keep the item's icon.
 */
public class RenderEnergySabre implements IItemRenderer {

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(0.25F, 0.25F, 0.25F, 1F);
		strip(0D, 0.3D);
		// The blade is drawn additively, so it glows over what is behind it.
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
		GL11.glColor4f(0.3F, 0.9F, 1F, 0.8F);
		strip(0.3D, 1D);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * A strip 0.06 wide along the diagonal from (from, from) to (to, to).
	 */
	private static void strip(double from, double to) {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78377_a(from - 0.02D, from + 0.02D, 0D);
		t.func_78377_a(from + 0.02D, from - 0.02D, 0D);
		t.func_78377_a(to + 0.02D, to - 0.02D, 0D);
		t.func_78377_a(to - 0.02D, to + 0.02D, 0D);
		t.func_78381_a();
	}
}
