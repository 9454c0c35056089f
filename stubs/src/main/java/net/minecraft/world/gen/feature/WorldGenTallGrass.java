// Stand-in for the host game's WorldGenTallGrass: a patch of one kind of tall grass.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;

public class WorldGenTallGrass extends WorldGenerator {
	private final Block block;
	private final int meta;

	public WorldGenTallGrass(Block block, int meta) {
		this.block = block;
		this.meta = meta;
	}

	/** 128 tries within 7 blocks across and 3 up or down; each takes an air block over ground or grass. */
	@Override
	public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
		for (int i = 0; i < 128; i++) {
			int px = x + rand.nextInt(8) - rand.nextInt(8);
			int py = y + rand.nextInt(4) - rand.nextInt(4);
			int pz = z + rand.nextInt(8) - rand.nextInt(8);
			Material below = world.func_147439_a(px, py - 1, pz).func_149688_o();
			if (world.func_147437_c(px, py, pz) && (below == Material.field_151578_c || below == Material.field_151577_b))
				func_150515_a(world, px, py, pz, block, meta);
		}
		return true;
	}
}
