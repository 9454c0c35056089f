/*
 * Sets up a Dark Aether biome with its own height, zeroed values on both decorator fields, and a
 * single music track.
 */
package cylatec.planets.darkaether;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenIngHive extends DarkAetherBiome
{
    public BiomeGenIngHive(int id)
    {
        super(id);
        this.field_76752_A = MC3Blocks.darkgrass;
        this.field_76753_B = MC3Blocks.darkdirt;
        // Builds its own Height from 1.25F and 0.5F instead of passing a shared preset as the
        // sibling biomes do.
        this.setHeight2(new BiomeGenBase.Height(1.25F, 0.5F));
        this.setName("inghive");
        this.field_76759_H = 0x2A0044;
        // 1F * 100 evaluates to 100.0F.
        this.func_76732_a(0.25F, 1F * 100);
        this.field_76760_I.field_76832_z = 0;
        this.field_76760_I.field_76803_B = 0;
    }

	@Override
	public String getMusic(EntityPlayer player) 
	{
		return "mc3:mp2.ing_hive";
	}
}
