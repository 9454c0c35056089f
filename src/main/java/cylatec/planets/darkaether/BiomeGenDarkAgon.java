/*
 * Sets up a Dark Aether biome from dark sand and dark sandstone with fixed numeric settings, and
 * reports the same music track for every player.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;

public class BiomeGenDarkAgon extends DarkAetherBiome
{
    public BiomeGenDarkAgon(int id)
    {
        // This must run first, because the two field_76760_I writes below go to the decorator the
        // parent constructor installs.
        super(id);
        this.field_76752_A = MC3Blocks.darksand;
        this.field_76753_B = MC3Blocks.darksandstone;
        this.setHeight2(field_150591_g);
        this.setName("darkagonwastes");
        this.func_76732_a(0.95F, 0.0F);
        this.field_76760_I.field_76832_z = 1;
        this.field_76760_I.field_76803_B = 3;
    }

    @Override
    public String getMusic(EntityPlayer player)
    {
        return "mc3:mp2.dark_agon";
    }
}
