package cylatec.client.renderers.tileentity;

import cylatec.tileentity.TileEntityImitation;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.tileentity.TileEntity;

/**
 * Draws what the imitation block's own cube cannot: the imitated block when it has a model of its
 * own (a render type other than the plain cube's 0), and the tile entity it holds, with that
 * tile's renderer.
 */
public class TileEntityBasicImitationRenderer extends TileEntityImitationRenderer {

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		TileEntityImitation imitation = (TileEntityImitation) tile;
		Block block = imitation.getBlock();

		if (block != null && block.func_149645_b() != 0) {
			renderBlocks.field_147845_a = tile.func_145831_w();
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
			Tessellator t = Tessellator.field_78398_a;
			t.func_78382_b();
			// The block is drawn at its world position, so the tessellator is moved back by it.
			t.func_78373_b(x - tile.field_145851_c, y - tile.field_145848_d, z - tile.field_145849_e);
			renderBlocks.func_147805_b(block, tile.field_145851_c, tile.field_145848_d, tile.field_145849_e);
			t.func_78373_b(0, 0, 0);
			t.func_78381_a();
		}

		if (imitation.getTileEntity() != null)
			TileEntityRendererDispatcher.field_147556_a.func_147549_a(imitation.getTileEntity(), x, y, z, partial);
	}
}
