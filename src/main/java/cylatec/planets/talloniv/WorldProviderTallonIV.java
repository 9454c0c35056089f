package cylatec.planets.talloniv;

import cylatec.Settings;
import cylatec.init.MC3Dimensions;
import cylatec.planets.ChunkProviderMetroid;
import cylatec.planets.WorldChunkManagerMetroid;
import cylatec.planets.WorldProviderMetroid;

import net.minecraft.world.chunk.IChunkProvider;

/**
 * Tallon IV keeps the usual sky, day and night. Its biomes are the Tallon Overworld, the Chozo
 * Ruins and the Phendrana Drifts.
 */
public class WorldProviderTallonIV extends WorldProviderMetroid
{
    @Override
    public void func_76572_b()
    {
        this.field_76578_c = new WorldChunkManagerMetroid(this.field_76579_a.func_72905_C(), MC3Dimensions.tallonOverworld, MC3Dimensions.chozoRuins, MC3Dimensions.phendranaDrifts);
        this.field_76574_g = Settings.tallonivdim;
    }

    @Override
    public IChunkProvider func_76555_c()
    {
        return new ChunkProviderMetroid(this.field_76579_a, this.field_76579_a.func_72905_C(), true);
    }

    @Override
    public String func_80007_l()
    {
        return "Tallon IV";
    }
}
