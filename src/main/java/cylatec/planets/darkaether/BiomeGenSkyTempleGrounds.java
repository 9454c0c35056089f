/*
 * Sets up a Dark Aether biome whose surface is dark dirt with scattered scorched patches.
 * getTopBlock picks the block anew on each call, and isTopBlock accepts either result, so both
 * variants count as the top block.
 */
package cylatec.planets.darkaether;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

public class BiomeGenSkyTempleGrounds extends DarkAetherBiome
{
    public BiomeGenSkyTempleGrounds(int id)
    {
        super(id);
        this.field_76752_A = MC3Blocks.darkdirt;
        this.field_76753_B = MC3Blocks.darkdirt;
        this.setHeight2(field_150596_a);
        this.field_76759_H = 0x2A0044;
        this.setName("skytemplegrounds");
        this.func_76732_a(0.5F, 5F * 1000);
        this.field_76760_I.field_76832_z = 3;
        this.field_76760_I.field_76803_B = 0;
    }

    @Override
    public Block getTopBlock(int i, int j, Random random)
    {
        // nextInt(8) returns 0 for one value in eight, so about 12.5% of calls give scorched dirt;
        // the i and j arguments are ignored.
        return random.nextInt(8) == 0 ? MC3Blocks.darkscorcheddirt : MC3Blocks.darkdirt;
    }

    @Override
    public boolean isTopBlock(Block block)
    {
        return block == MC3Blocks.darkdirt || block == MC3Blocks.darkscorcheddirt;
    }

    @Override
    public String getMusic(EntityPlayer player) 
    {
        return "mc3:mp2.sky_temple_grounds";
    }
}
