package cylatec.planets.aether;

import cylatec.init.MC3Dimensions;
import cylatec.planets.WorldChunkManagerMetroid;

import net.minecraft.world.WorldType;

public class WorldChunkManagerAether extends WorldChunkManagerMetroid {

	/**
	 * The order matches the Dark Aether's, so with the same seed each biome lies over its dark
	 * twin.
	 */
	public WorldChunkManagerAether(long seed, WorldType type) {
		super(seed, MC3Dimensions.templeGrounds, MC3Dimensions.agonWastes, MC3Dimensions.torvusBog, MC3Dimensions.sanctuaryFortress);
	}
}
