package cylatec.planets.darkaether;

import net.minecraft.world.biome.BiomeDecorator;

/**
 * Decorates the Dark Aether's biomes with the trees (dead ones, see DarkAetherBiome) and grass
 * each one's counts ask for.
 */
public class DarkAetherBiomeDecorator extends BiomeDecorator
{
}
