/*
 * Binds the block atlas, lifts the origin half a block and draws the entity's block and metadata
 * with lighting off. It works inside a pushed matrix, so the caller's transform is restored
 * afterwards.
 */
package cylatec.client.renderers.entity;

import cylatec.entity.item.EntityFallingBlock;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a falling block as its block, a full cube centred in the entity's box, unlit.
 */
public class RenderFallingBlock extends Render {

	private final RenderBlocks renderBlocks = new RenderBlocks();

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		// Throws ClassCastException for any other entity type.
		EntityFallingBlock falling = (EntityFallingBlock) entity;
		GL11.glPushMatrix();
		// For a plain cube, renderBlockAsItem centres the cube on the origin, so the half-block
		// lift puts its base at y.
		GL11.glTranslated(x, y + 0.5D, z);
		this.func_110777_b(entity);
		GL11.glDisable(GL11.GL_LIGHTING);
		this.renderBlocks.func_147800_a(falling.getBlock(), falling.getMeta(), 1.0F);
		// Turned back on so that whatever is drawn next is lit again.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return TextureMap.field_110575_b;
	}
}
