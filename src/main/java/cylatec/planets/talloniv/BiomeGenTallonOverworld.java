/*
 * Sets up the Tallon IV surface biome with two client-side colour methods, one that varies with
 * noise over x and z and one that is constant. Its music switches to the mines track at lower
 * heights.
 */
package cylatec.planets.talloniv;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeDecorator;

public class BiomeGenTallonOverworld extends TallonIVBiome
{
    public BiomeGenTallonOverworld(int tallonOverworldID)
    {
        super(tallonOverworldID);
        this.field_76752_A = Blocks.field_150349_c;
        this.field_76753_B = Blocks.field_150346_d;
        this.setName("tallonoverworld");
        this.field_76759_H = 0x001FFF;
        this.setHeight2(field_150590_f);
        this.func_76732_a(0.8F, 5F * 1000);
        this.field_76760_I.field_76832_z = 4;
        this.field_76760_I.field_76803_B = 5;
    }

    @Override
    public BiomeDecorator func_76729_a()
    {
        return this.getModdedBiomeDecorator(new BiomeDecoratorTallonIV());
    }

    @SideOnly(Side.CLIENT)
    public int func_150558_b(int x, int y, int z)
    {
        // Darker grass where the noise value at this point is lower than -0.1
        double d = this.field_150606_ad.func_151601_a((double) x * 0.0225D, (double) z * 0.0225D);
        return d < -0.1D ? 0x4C763C : 0x6A7039;
    }

    @SideOnly(Side.CLIENT)
    public int func_150571_c(int x, int y, int z)
    {
        // This equals the second colour of the method above, so the two methods agree wherever the
        // noise is -0.1 or higher.
        return 0x6A7039;
    }

    @Override
    public String getMusic(EntityPlayer player)
    {
        if (player.field_70163_u <= 48D) // Underground
            return "mc3:mp1.phazon_mines";
        else
            return "mc3:mp1.tallon_overworld";
    }
}
