package cylatec.client.renderers.item;

import cylatec.client.models.item.ModelPowerBeam;
import cylatec.items.GFGun;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the held GF gun as the arm cannon model with the power beam's texture, or the hyper
 * texture while the gun is in hypermode. Other views keep the item's icon.
 */
public class GFGunRenderer implements IItemRenderer {

	protected ModelPowerBeam model = new ModelPowerBeam();

	public ResourceLocation texture = new ResourceLocation("mc3", "item3d/powerbeam.png");
	public ResourceLocation hypertexture = new ResourceLocation("mc3", "item3d/hypertexture.png");

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... extra) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(GFGun.getHyper(item) ? hypertexture : texture);
		GL11.glPushMatrix();
		// The same placing as BeamRenderer's cannon.
		if (type == ItemRenderType.EQUIPPED) {
			GL11.glRotated(10 + 180, 1, 0, 0);
			GL11.glRotated(-15, 0, 1, 0);
			GL11.glRotated(-13, 0, 0, 1);
			GL11.glTranslated(0.425, 0.16, 0);
			GL11.glScaled(2.2, 2.2, 2.2);
		} else {
			GL11.glTranslated(0.6 + 0.15, 0.2, 0.1);
			GL11.glRotated(-101, 0.0, 1.0, 0.0);
			GL11.glRotated(30, 1.0, 0.0, 0.0);
			GL11.glRotated(-180, 0, 0, 1);
			GL11.glScaled(1.5, 1.5, 1.5);
		}
		GL11.glScaled(0.9, 1.2, 1.0);
		model.func_78088_a((Entity) extra[1], 1F, 0F, 0F, 0F, 0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
