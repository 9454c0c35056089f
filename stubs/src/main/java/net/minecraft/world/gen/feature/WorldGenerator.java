// Stand-in for the host game's WorldGenerator: something a decorator places in a world.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.world.World;

public abstract class WorldGenerator {
	private final boolean doBlockNotify;

	public WorldGenerator() {
		this(false);
	}

	public WorldGenerator(boolean notify) {
		doBlockNotify = notify;
	}

	/** Places the feature at the place; false when it does not fit there. */
	public abstract boolean func_76484_a(World world, Random rand, int x, int y, int z); // generate

	protected void func_150515_a(World world, int x, int y, int z, Block block, int meta) { // setBlockAndNotifyAdequately
		world.func_147465_d(x, y, z, block, meta, doBlockNotify ? 3 : 2);
	}
}
