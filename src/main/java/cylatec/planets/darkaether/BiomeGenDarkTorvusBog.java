/*
 * Sets up a Dark Aether biome on dark grass and dark dirt, and picks one of two music tracks from
 * the player's field_70163_u value.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;

public class BiomeGenDarkTorvusBog extends DarkAetherBiome
{
    public BiomeGenDarkTorvusBog(int id)
    {
        super(id);
        this.field_76752_A = MC3Blocks.darkgrass;
        this.field_76753_B = MC3Blocks.darkdirt;
        this.setHeight2(field_150599_m);
        this.setName("darktorvusbog");
        this.field_76759_H = 0x2A0044;
        // 5F * 1000 evaluates to 5000.0F.
        this.func_76732_a(0.8F, 5F * 1000);
        this.field_76760_I.field_76832_z = 5;
        this.field_76760_I.field_76803_B = 4;
    }

    @Override
    public String getMusic(EntityPlayer player)
    {
        // The bound is inclusive, so a value of exactly 64 still returns the underwater track,
        // while 64.5 returns the other one.
        if (player.field_70163_u <= 64) //Underwater
            return "mc3:mp2.dark_torvus_underwater";
        else
            return "mc3:mp2.dark_torvus";
    }
}
