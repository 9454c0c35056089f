// Stand-in for the host game's RenderBlocks: draws blocks through the Tessellator in the game; here it draws nothing.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;

public class RenderBlocks {
	public void func_147800_a(Block block, int meta, float brightness) { // renderBlockAsItem: draws nothing here
	}
}
