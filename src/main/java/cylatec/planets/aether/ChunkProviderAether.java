package cylatec.planets.aether;

import cylatec.planets.ChunkProviderMetroid;

import net.minecraft.world.World;

/**
 * The Aether's terrain. Its biomes have the same heights as their Dark Aether twins, so the two
 * worlds share their ground.
 */
public class ChunkProviderAether extends ChunkProviderMetroid {

	public ChunkProviderAether(World world, long seed, boolean mapFeatures) {
		super(world, seed, mapFeatures);
	}
}
