// Stand-in for the host game's WorldGenBigTree: a tall tree of logs with a ball of leaves.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenBigTree extends WorldGenAbstractTree {
	public WorldGenBigTree(boolean notify) {
		super(notify);
	}

	/** A trunk of 8 to 13 logs on ground or grass, with a ball of leaves three blocks round its top. */
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		int height = 8 + rand.nextInt(6);
		if (!isSoil(world.func_147439_a(x, y - 1, z)))
			return false;
		for (int j = y; j <= y + height; j++)
			if (!func_150523_a(world.func_147439_a(x, j, z)))
				return false;
		int top = y + height - 1;
		for (int dx = -3; dx <= 3; dx++)
			for (int dy = -3; dy <= 3; dy++)
				for (int dz = -3; dz <= 3; dz++)
					if (dx * dx + dy * dy + dz * dz <= 10 && world.func_147437_c(x + dx, top + dy, z + dz))
						func_150515_a(world, x + dx, top + dy, z + dz, Blocks.field_150362_t, 0);
		for (int j = y; j < y + height; j++)
			func_150515_a(world, x, j, z, Blocks.field_150364_r, 0);
		return true;
	}
}
