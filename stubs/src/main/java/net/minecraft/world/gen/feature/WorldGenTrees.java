// Stand-in for the host game's WorldGenTrees: a small tree of logs and leaves.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenTrees extends WorldGenAbstractTree {
	public WorldGenTrees(boolean notify) {
		super(notify);
	}

	/**
	 * A trunk of 4 to 6 logs on ground or grass, with leaves two blocks round it on the two layers
	 * below its top and one block round on the top two (corners left out now and then).
	 */
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		int height = 4 + rand.nextInt(3);
		if (!isSoil(world.func_147439_a(x, y - 1, z)))
			return false;
		for (int j = y; j <= y + height; j++)
			if (!func_150523_a(world.func_147439_a(x, j, z)))
				return false;
		for (int j = y + height - 3; j <= y + height; j++) {
			int r = j < y + height - 1 ? 2 : 1;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++)
					if ((Math.abs(dx) != r || Math.abs(dz) != r || rand.nextInt(2) == 0) && world.func_147437_c(x + dx, j, z + dz))
						func_150515_a(world, x + dx, j, z + dz, Blocks.field_150362_t, 0);
		}
		for (int j = y; j < y + height; j++)
			func_150515_a(world, x, j, z, Blocks.field_150364_r, 0);
		return true;
	}
}
