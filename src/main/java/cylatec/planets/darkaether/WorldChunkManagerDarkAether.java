package cylatec.planets.darkaether;

import cylatec.init.MC3Dimensions;
import cylatec.planets.WorldChunkManagerMetroid;

import net.minecraft.world.WorldType;

public class WorldChunkManagerDarkAether extends WorldChunkManagerMetroid
{
    /**
     * The order matches the Aether's, so with the same seed each biome lies under its light twin.
     */
    public WorldChunkManagerDarkAether(long seed, WorldType type)
    {
        super(seed, MC3Dimensions.skyTempleGrounds, MC3Dimensions.darkAgonWastes, MC3Dimensions.darkTorvusBog, MC3Dimensions.ingHive);
    }
}
