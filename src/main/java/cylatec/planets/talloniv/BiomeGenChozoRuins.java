/*
 * Sets up a Tallon IV biome of sand over old sandstone whose stone turns volcanic near the bottom.
 * It has constant colours from two client-side methods and music chosen by the player's
 * field_70163_u.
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

public class BiomeGenChozoRuins extends TallonIVBiome
{
    public BiomeGenChozoRuins(int chozoRuinsID)
    {
        super(chozoRuinsID);
        this.field_76752_A = Blocks.field_150354_m;
        this.field_76753_B = MC3Blocks.oldsandstone;
        this.setName("chozoruins");
        this.field_76759_H = 0x00FF7F;
        this.setHeight2(field_150593_e);
        this.func_76732_a(2.0F, 0.0F);
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76803_B = 3;
    }

    @Override
    public Block getStone(int x, int y, int z, Random random)
    {
        // The cutoff is 44 plus 0 to 7, so y up to 44 always takes the lower branch, y from 52 up
        // is always whitestone, and the boundary in between is ragged. Below the cutoff, one block
        // in eight is lavastone. For example, y = 48 falls below the cutoff when nextInt gives 4
        // to 7, which is half the time.
        return (y <= 44 + random.nextInt(8) ? (random.nextInt(8) == 0 ? MC3Blocks.lavastone : MC3Blocks.obsidianStone): MC3Blocks.whitestone);
    }

    @Override
    public Block getSandstone(int x, int y, int z, Random random)
    {
        return MC3Blocks.oldsandstone;
    }

    @Override
    public BiomeDecorator func_76729_a()
    {
        return this.getModdedBiomeDecorator(new BiomeDecoratorTallonIV());
    }

    @SideOnly(Side.CLIENT)
    public int func_150558_b(int x, int y, int z)
    {
        return 0x3F7F00;
    }

    @SideOnly(Side.CLIENT)
    public int func_150571_c(int x, int y, int z)
    {
        return 0x3F7F00;
    }

    @Override
    public String getMusic(EntityPlayer player)
    {
        if (player.field_70163_u <= 48D)
            return "mc3:mp1.magmoor";
        else
            return "mc3:mp1.chozo_ruins";
    }
}
