package cylatec.client.renderers.item;

import codechicken.lib.vec.Vector3;

import cylatec.multipart.PartHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws a pipe part item as a straight length of pipe along x, with the item's icon (the pipe
 * block's texture) and the same 6/16 core as the placed part, in every view but maps.
 */
public class RenderPipePart implements IItemRenderer {

	public static final RenderPipePart INSTANCE = new RenderPipePart();

	/**
	 * Puts the block-relative coordinates round the origin.
	 */
	private static final Vector3 CENTRE = new Vector3(-0.5D, -0.5D, -0.5D);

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
		double min = 5.0D / 16.0D, max = 11.0D / 16.0D;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
		GL11.glPushMatrix();
		// Held items are drawn in the unit cube from the origin, the others around the origin.
		if (type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON)
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		PartHelper.renderCube(CENTRE, 0, min, min, 1, max, max, item.func_77973_b().func_77617_a(item.func_77960_j()), t);
		t.func_78381_a();
		GL11.glPopMatrix();
	}
}
