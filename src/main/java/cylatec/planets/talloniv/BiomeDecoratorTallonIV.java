package cylatec.planets.talloniv;

import net.minecraft.world.biome.BiomeDecorator;

/**
 * Decorates Tallon IV's biomes with the trees and grass each one's counts ask for.
 */
public class BiomeDecoratorTallonIV extends BiomeDecorator
{
}
