/*
 * Aether biome with top Blocks.field_150354_m over filler Blocks.field_150322_A, height from
 * field_150591_g, one tree and three grass per chunk, and a fixed music track.
 */
package cylatec.planets.aether;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public class BiomeGenAgonWastes extends AetherBiome {

	public BiomeGenAgonWastes(int id) {
		super(id);
		this.field_76752_A = Blocks.field_150354_m;
		this.field_76753_B = Blocks.field_150322_A;
		this.field_76759_H = 0x00FF7F;
		this.setHeight2(field_150591_g);
		this.setName("agonwastes");
		this.func_76732_a(0.95F, 0.0F);
		this.field_76760_I.field_76832_z = 1; //trees per chunk
        this.field_76760_I.field_76803_B = 3; //grass per chunk
	}
	
	@Override
	public String getMusic(EntityPlayer player) {
		return "mc3:mp2.agon";
	}
}
