// Stand-in for the host game's RenderBlocks: draws blocks through the Tessellator in the game; here it draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	public void func_147800_a(Block block, int meta, float brightness) { // renderBlockAsItem: draws nothing here
	}

	public IBlockAccess field_147845_a; // blockAccess
	/** Host side: the bounds the next block is drawn with. */
	private double minX, minY, minZ, maxX = 1, maxY = 1, maxZ = 1;

	public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { // setRenderBounds
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public boolean func_147784_q(Block block, int x, int y, int z) { // renderStandardBlock: draws nothing here, so reports nothing drawn
		return false;
	}

	public boolean func_147805_b(Block block, int x, int y, int z) { // renderBlockByRenderType: draws nothing here, so reports nothing drawn
		return false;
	}
}
