/*
 * Base for the Tallon IV biomes; it installs a BiomeDecoratorTallonIV before subclass constructors
 * set that decorator's fields.
 */
package cylatec.planets.talloniv;

import cylatec.planets.MetroidBiomes;

public abstract class TallonIVBiome extends MetroidBiomes
{
    public TallonIVBiome(int id)
    {
        super(id);
        this.field_76760_I = new BiomeDecoratorTallonIV();
    }
}
