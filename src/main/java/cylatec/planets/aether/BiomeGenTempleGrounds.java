/*
 * Aether biome whose surface is Blocks.field_150346_d with occasional MC3Blocks.scorcheddirt,
 * three trees per chunk, and a fixed music track.
 */
package cylatec.planets.aether;

import java.util.Random;

import cylatec.init.MC3Blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;

public class BiomeGenTempleGrounds extends AetherBiome {

	public BiomeGenTempleGrounds(int id) {
		super(id);
		this.field_76752_A = this.field_76753_B = Blocks.field_150346_d;
		this.setHeight2(field_150596_a);
		this.setName("templegrounds");
		this.field_76759_H = 0x00FF7F;
		this.func_76732_a(0.5F, 5000F); //temp, humidity
		this.field_76760_I.field_76832_z = 3; //trees per chunk
        this.field_76760_I.field_76803_B = 0; //grass per chunk
	}
	
	@Override
	public Block getTopBlock(int x, int z, Random rand) {
		// One column in eight gets scorcheddirt as its whole top, since func_150573_a asks for the
		// top once per column.
		if(rand.nextInt(8) == 0)
			return MC3Blocks.scorcheddirt;
		return Blocks.field_150346_d;
	}
	
	@Override
	public boolean isTopBlock(Block block) {
		// Accepts both blocks getTopBlock can return.
		return block == Blocks.field_150346_d || block == MC3Blocks.scorcheddirt;
	}
	
	@Override
	public String getMusic(EntityPlayer player) {
		return "mc3:mp2.temple_grounds";
	}
}
