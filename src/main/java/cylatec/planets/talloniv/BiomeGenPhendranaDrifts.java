/*
 * Sets up a Tallon IV biome built from froststone and frostsandstone. It uses the same randomized
 * deep-stone rule as the Chozo Ruins biome, a constant colour from one client-side method, and
 * music that changes at a fixed height.
 */
package cylatec.planets.talloniv;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeDecorator;

public class BiomeGenPhendranaDrifts extends TallonIVBiome
{
    public BiomeGenPhendranaDrifts(int phendranaDriftsID)
    {
        super(phendranaDriftsID);
        this.field_76752_A = Blocks.field_150433_aE;
        this.field_76753_B = MC3Blocks.froststone;
        this.setName("phendranadrifts");
        this.field_76759_H = 0x7F7FFF;
        this.setHeight2(field_150603_i);
        this.func_76732_a(0.0F, 1F * 1000);
        this.field_76760_I.field_76832_z = 0;
        this.field_76760_I.field_76803_B = 0;
    }
    
    @Override
    public Block getStone(int x, int y, int z, Random random)
    {
        // The threshold falls between 44 and 51, so y of 44 or less is always lavastone or
        // obsidianStone and y of 52 or more is always froststone. The second nextInt is drawn only
        // on the lower branch.
        return (y <= 44 + random.nextInt(8) ? (random.nextInt(8) == 0 ? MC3Blocks.lavastone : MC3Blocks.obsidianStone): MC3Blocks.froststone);
    }

    @Override
    public Block getSandstone(int x, int y, int z, Random random)
    {
        return MC3Blocks.frostsandstone;
    }

    @Override
    public BiomeDecorator func_76729_a()
    {
        return this.getModdedBiomeDecorator(new BiomeDecoratorTallonIV());
    }

    @SideOnly(Side.CLIENT)
    public int func_150558_b(int x, int y, int z)
    {
        return 0xFFFFFF;
    }

    @Override
    public String getMusic(EntityPlayer player)
    {
        // The bound is inclusive, so exactly 48.0 plays the Magmoor track and 48.5 plays the
        // Phendrana one.
        if (player.field_70163_u <= 48D)
            return "mc3:mp1.magmoor";
        else
            return "mc3:mp1.phendrana";
    }
}
