// Stand-in for the host game's Chunk: the blocks of one 16 by 16 column of a world, as a chunk provider made them.
package net.minecraft.world.chunk;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class Chunk {
	private final Block[] blocks;
	private final byte[] metas;
	private final int height;

	/**
	 * The arrays hold one column after another, at (x * 16 + z) * height + y for the chunk's own x
	 * and z, as the game's chunk reads them; null is air.
	 */
	public Chunk(World world, Block[] blocks, byte[] metas, int x, int z) {
		this.blocks = blocks;
		this.metas = metas;
		this.height = blocks.length / 256;
	}

	public Block func_150810_a(int x, int y, int z) { // getBlock, in chunk coordinates
		Block block = y < height ? blocks[(x * 16 + z) * height + y] : null;
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_76628_c(int x, int y, int z) { // getBlockMetadata, in chunk coordinates
		return y < height ? metas[(x * 16 + z) * height + y] & 15 : 0;
	}
}
