// Stand-in for the host game's BiomeGenBase: a biome, known by its id.
package net.minecraft.world.biome;

public class BiomeGenBase {
	/** Host side: the biome's id. */
	public final int id;

	public BiomeGenBase(int id) {
		this.id = id;
	}
}
