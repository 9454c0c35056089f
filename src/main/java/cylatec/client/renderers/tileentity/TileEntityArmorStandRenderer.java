package cylatec.client.renderers.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the armor stand: a base plate, a pole and a bar across the shoulders. ItemRendererArmorStand
 * draws the item with it too.
 */
public class TileEntityArmorStandRenderer extends TileEntitySpecialRenderer {

	public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/armor_stand.png");

	/**
	 * The parts need a model to belong to; it draws nothing itself.
	 */
	private static final ModelBase MODEL = new ModelBase() {};
	private static final ModelRenderer base = new ModelRenderer(MODEL, 0, 0).func_78789_a(-6F, 23F, -6F, 12, 1, 12);
	private static final ModelRenderer pole = new ModelRenderer(MODEL, 48, 0).func_78789_a(-1F, 1F, -1F, 2, 22, 2);
	private static final ModelRenderer shoulders = new ModelRenderer(MODEL, 0, 13).func_78789_a(-8F, 1F, -1F, 16, 2, 2);

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		renderStand(x + 0.5D, y, z + 0.5D);
	}

	/**
	 * The stand with the bottom of its base at x, y, z.
	 */
	public static void renderStand(double x, double y, double z) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEX);
		GL11.glPushMatrix();
		// Model space is upside down with the feet at y 24, as for entity models.
		GL11.glTranslated(x, y + 1.5D, z);
		GL11.glScalef(1F, -1F, -1F);
		base.func_78785_a(0.0625F);
		pole.func_78785_a(0.0625F);
		shoulders.func_78785_a(0.0625F);
		GL11.glPopMatrix();
	}
}
