package cylatec.planets.aether;

import net.minecraft.world.biome.BiomeDecorator;

/**
 * Decorates the Aether's biomes with the trees and grass each one's counts ask for.
 */
public class AetherBiomeDecorator extends BiomeDecorator {
}
