package cylatec.planets;

import java.util.Random;

import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;

/**
 * Places a planet's biomes. The world is cut into squares of 256 by 256 blocks and each square
 * takes one of the biomes, picked from the seed and the square alone, so one seed always gives the
 * same map, and two planets that list their biomes in matching order share it.
 */
public class WorldChunkManagerMetroid extends WorldChunkManager {

	private final long seed;
	private final BiomeGenBase[] biomes;

	public WorldChunkManagerMetroid(long seed, BiomeGenBase... biomes) {
		this.seed = seed;
		this.biomes = biomes;
	}

	@Override
	public BiomeGenBase func_76935_a(int x, int z) {
		Random rand = new Random(seed + (x >> 8) * 341873128712L + (z >> 8) * 132897987541L);
		// The first value from a fresh Random varies little between near seeds, so one is skipped.
		rand.nextInt();
		return biomes[rand.nextInt(biomes.length)];
	}
}
