/*
 * Aether biome with no trees or grass, top Blocks.field_150349_c over field_150346_d, and a fixed
 * music track.
 */
package cylatec.planets.aether;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.biome.BiomeGenBase;

public class BiomeGenSanctuaryFortress extends AetherBiome {

	public BiomeGenSanctuaryFortress(int id) {
		super(id);
		this.field_76752_A = Blocks.field_150349_c;
		this.field_76753_B = Blocks.field_150346_d;
		// setHeight2 adds 4 to the first value, so the stored height becomes 5.25F.
		this.setHeight2(new BiomeGenBase.Height(1.25F, 0.5F));
		this.setName("sanctuaryfortress");
		this.field_76759_H = 0x00FF7F;
		this.func_76732_a(0.25F, 100F); //temp, humidity
		this.field_76760_I.field_76832_z = 0; //trees per chunk
        this.field_76760_I.field_76803_B = 0; //grass per chunk
	}
	
	@Override
	public String getMusic(EntityPlayer player) {
		return "mc3:mp2.sanctuary";
	}
}
