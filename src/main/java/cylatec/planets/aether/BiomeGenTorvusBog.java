/*
 * Aether swamp biome whose client grass color follows a noise map, with music that changes at a
 * height threshold.
 */
package cylatec.planets.aether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public class BiomeGenTorvusBog extends AetherBiome {

	public BiomeGenTorvusBog(int id) {
		super(id);
		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;
		this.setHeight2(field_150599_m);
		this.setName("torvusbog");
		this.field_76759_H = 0x6A7039;
		this.func_76732_a(0.8F, 5000F); //temp, humidity
		this.field_76760_I.field_76832_z = 5; //trees per chunk
        this.field_76760_I.field_76803_B = 4; //grass per chunk
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public int func_150558_b(int x, int y, int z)
    {
        // Noise is sampled at x and z times 0.0225; values under -0.1 give 5011004, others give
        // 6975545.
        double d0 = field_150606_ad.func_151601_a((double)x * 0.0225D, (double)z * 0.0225D);
        return d0 < -0.1D ? 5011004 : 6975545;
    }

	@SideOnly(Side.CLIENT)
    @Override
	public int func_150571_c(int x, int y, int z) {
		// Always 6975545, the same value as the upper grass shade.
		return 6975545;
	}
	
	@Override
	public String getMusic(EntityPlayer player) {
		// When player.field_70163_u is at most 64 the underwater track plays, so 64.0 gets it and
		// 64.5 does not.
		if(player.field_70163_u <= 64) //Water level
			return "mc3:mp2.torvus_underwater";
		return "mc3:mp2.torvus";
	}
}
