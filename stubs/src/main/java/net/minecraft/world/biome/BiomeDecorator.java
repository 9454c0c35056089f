// Stand-in for the host game's BiomeDecorator: places a biome's trees and grass on a chunk.
package net.minecraft.world.biome;

import java.util.Random;

import net.minecraft.world.World;

public class BiomeDecorator {
	public World field_76815_a; // currentWorld
	public Random field_76813_b; // randomGenerator
	public int field_76814_c; // chunk_X, in blocks
	public int field_76811_d; // chunk_Z, in blocks
	public int field_76832_z; // treesPerChunk
	public int field_76803_B = 1; // grassPerChunk

	public void func_150512_a(World world, Random rand, BiomeGenBase biome, int x, int z) { // decorateChunk
		field_76815_a = world;
		field_76813_b = rand;
		field_76814_c = x;
		field_76811_d = z;
		func_150513_a(biome);
		field_76815_a = null;
		field_76813_b = null;
	}

	/**
	 * The trees and the patches of grass the counts ask for, each at a random column of the chunk
	 * shifted by 8 as the game does, on the ground there.
	 */
	protected void func_150513_a(BiomeGenBase biome) { // genDecorations
		for (int i = 0; i < field_76832_z; i++) {
			int x = field_76814_c + field_76813_b.nextInt(16) + 8;
			int z = field_76811_d + field_76813_b.nextInt(16) + 8;
			biome.func_150567_a(field_76813_b).func_76484_a(field_76815_a, field_76813_b, x, field_76815_a.func_72825_h(x, z), z);
		}
		for (int i = 0; i < field_76803_B; i++) {
			int x = field_76814_c + field_76813_b.nextInt(16) + 8;
			int z = field_76811_d + field_76813_b.nextInt(16) + 8;
			biome.func_76730_b(field_76813_b).func_76484_a(field_76815_a, field_76813_b, x, field_76815_a.func_72825_h(x, z), z);
		}
	}
}
