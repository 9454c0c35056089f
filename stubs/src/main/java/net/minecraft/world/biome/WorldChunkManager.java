// Stand-in for the host game's WorldChunkManager: which biome lies where in a world.
package net.minecraft.world.biome;

public class WorldChunkManager {
	protected WorldChunkManager() {
	}

	/** The host makes no biomes of its own: only a mod's manager names one. */
	public BiomeGenBase func_76935_a(int x, int z) { // getBiomeGenAt
		return null;
	}
}
