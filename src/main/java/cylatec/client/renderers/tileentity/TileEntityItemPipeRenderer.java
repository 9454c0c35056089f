/*
 * Draws the items travelling through an item pipe as small, non-bobbing item models. For each pipe
 * tile, renderTileEntityAt moves the origin to the tile's render position. When
 * ClientSettings.renderItems is on, it asks every TravelingStack for its interpolated offset and
 * hands that offset to doRenderItem. doRenderItem scales the item down, then either lets an
 * IItemCustomPipeRender item draw itself or draws it through one shared dummy EntityItem and a
 * shared RenderItem. Each call overwrites the dummy's item, so draws must not interleave.
 */
package cylatec.client.renderers.tileentity;

import buildcraft.api.items.IItemCustomPipeRender;

import cylatec.client.ClientSettings;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TravelingStack;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityItemPipeRenderer extends TileEntitySpecialRenderer {

	private final RenderBlocks renderBlocks = new RenderBlocks();
	/**
	 * Built with no world and reused for every stack; doRenderItem sets its item right before each
	 * draw, so no entity is created per item.
	 */
	private static final EntityItem dummyEntityItem = new EntityItem(null);
	/**
	 * Bobbing and spreading are turned off, so a stack in a pipe is drawn still and as one model
	 * instead of a spread pile.
	 */
	private static final RenderItem customRenderItem = new RenderItem() {
		@Override
		public boolean shouldBob() {
			return false;
		}

		@Override
		public boolean shouldSpreadItems() {
			return false;
		}
	};

	static {
		customRenderItem.func_76976_a(RenderManager.field_78727_a);
	}

	/**
	 * The push and translate make each offset from getOffsetPos(partial) relative to the tile's
	 * corner, and the pop restores the caller's matrix even when item rendering is switched off.
	 */
	public void renderTileEntityAt(TileEntityItemPipe tile, double xp, double yp, double zp, float partial) {
		renderBlocks.field_147845_a = tile.func_145831_w();
		final int tileX = tile.field_145851_c;
		final int tileY = tile.field_145848_d;
		final int tileZ = tile.field_145849_e;

		GL11.glPushMatrix();
		GL11.glTranslated(xp, yp, zp);
		if (ClientSettings.renderItems) {
			for (TravelingStack stack : tile.stacks) {
				double[] pos = stack.getOffsetPos(partial);
				doRenderItem(stack, pos[0], pos[1], pos[2]);
			}
		}
		GL11.glPopMatrix();
	}

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		// The cast assumes this renderer is bound only to TileEntityItemPipe; any other tile
		// throws ClassCastException.
		renderTileEntityAt((TileEntityItemPipe) tile, x, y, z, partial);
	}

	public static void doRenderItem(TravelingStack travelingStack, double x, double y, double z) {

		// The return comes before the push, so a null stack or a stack with no item leaves the
		// matrix stack untouched.
		if (travelingStack == null || travelingStack.getItemStack() == null) {
			return;
		}

		float renderScale = 0.7F;

		ItemStack itemstack = travelingStack.getItemStack();

		GL11.glPushMatrix();

		// Translate
		GL11.glTranslated(x, y, z);

		GL11.glEnable(GL11.GL_ALPHA_TEST);
		if (itemstack.func_77973_b() instanceof IItemCustomPipeRender) {
			IItemCustomPipeRender render = (IItemCustomPipeRender) itemstack.func_77973_b();
			float itemScale = render.getPipeRenderScale(itemstack);
			// scale by the item's own pipe render scale
			GL11.glScalef(renderScale * itemScale, renderScale * itemScale, renderScale * itemScale);
			// Example: with an item scale of 0.5 the model is drawn at 0.7 * 0.5 = 0.35; inverting
			// gives 2, which is applied after drawing to undo the item's own factor.
			itemScale = 1F / itemScale;
			// fall back to the default item render if the item doesn't render itself
			if (!render.renderItemInPipe(itemstack, x, y, z)) {
				dummyEntityItem.func_92058_a(itemstack);
				customRenderItem.func_76986_a(dummyEntityItem, 0, 0, 0, 0, 0);
			}
			GL11.glScalef(itemScale, itemScale, itemScale);
		} else {
			GL11.glScalef(renderScale, renderScale, renderScale);
			dummyEntityItem.func_92058_a(itemstack);
			customRenderItem.func_76986_a(dummyEntityItem, 0, 0, 0, 0, 0);
		}

		// Undoes the translate and every scale, so the next stack starts again from the tile's
		// matrix.
		GL11.glPopMatrix();

	}

}
