package cylatec.planets.darkaether;

import cylatec.planets.ChunkProviderMetroid;

import net.minecraft.world.World;

/**
 * The Dark Aether's terrain, the same ground as the Aether's under the same seed.
 */
public class ChunkProviderDarkAether extends ChunkProviderMetroid
{
    public ChunkProviderDarkAether(World world, long seed, boolean mapFeatures)
    {
        super(world, seed, mapFeatures);
    }
}
