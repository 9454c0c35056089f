/*
 * Base biome that empties the inherited spawn lists and replaces the superclass column filler with
 * a top-down pass. That pass asks overridable hooks (getStone, getWater, getIce, getGravel,
 * getSandstone, getTopBlock, getFillerBlock) for each block it places. Subclasses vary terrain by
 * overriding those hooks. func_150564_a feeds back into the pass, picking ice or water for exposed
 * surfaces.
 */
package cylatec.planets;

import java.util.Random;

import cylatec.Main;
import cylatec.api.world.ICustomMusicBiome;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public abstract class MetroidBiomes extends BiomeGenBase implements ICustomMusicBiome {
	
	/**
	 * Empties all four spawn lists of whatever the superclass constructor put in them, so each
	 * subclass starts from none.
	 */
	public MetroidBiomes(int id) {
		super(id);
		this.field_76762_K.clear();
		this.field_76761_J.clear();
		this.field_76755_L.clear();
		this.field_82914_M.clear();
	}
	
	public final BiomeGenBase setHeight2(BiomeGenBase.Height height) {
        // Adds 4 to height.field_150777_a, so 0.1F becomes 4.1F; returns this for chaining.
        this.field_76748_D = height.field_150777_a + 4F;
        this.field_76749_E = height.field_150776_b;
        return this;
    }
	
	@Override
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] meta, int x, int z, double stoneNoise) {
		Block defaultTop = getTopBlock(x, z, rand);
		Block defaultFiller = getFillerBlock(x, z, rand);
		Block top = defaultTop;
		Block filler = defaultFiller;
        int i = -1;
        // Surface depth from the noise: stoneNoise 3.0 gives 1 + 3 + under 0.25, so b0 = 4, while
        // stoneNoise -9 gives 0.
        int b0 = (int)(stoneNoise / 3.0 + 3.0 + rand.nextDouble() * 0.25);
        int j = x & 15;
        int k = z & 15;
        // Index of layer 255 in this column, assuming 256 layers per column: with blocks.length
        // 65536, j=2 and k=1 give 255 + 18*256 = 4863.
        int index = 255 + (k * 16 + j) * blocks.length / 256;

        for (int l = 255; l >= 0; --l) {
        	// Layer 0 always gets Blocks.field_150357_h, and layer l up to 4 gets it with chance
        	// (5-l)/5, since nextInt(5) returns 0 to 4.
        	if(l <= rand.nextInt(5))
        		blocks[index] = Blocks.field_150357_h;
        	else {
	            Block block = blocks[index];
	
	            // A null block or one of material field_151579_a resets i to -1, so the next
	            // matching block below starts a new surface.
	            if (block != null && block.func_149688_o() != Material.field_151579_a) {
	                if (block == Blocks.field_150348_b) {
	                	blocks[index] = getStone(x, l, z, rand);
	                	
	                	if (i == -1)
	                    {
	                        if (b0 <= 0) {
	                            top = null;
	                            filler = getStone(x, l, z, rand);
	                        }
	                        else if (l >= 123 && l <= 128) {
	                            top = defaultTop;
	                            filler = defaultFiller;
	                        }
	
	                        // Below 127 an absent top becomes getIce where func_150564_a is under
	                        // 0.15, else getWater.
	                        if (l < 127 && (top == null || top.func_149688_o() == Material.field_151579_a))
	                            if (func_150564_a(x, l, z) < 0.15F)
	                                top = getIce(x, l, z, rand);
	                            else
	                                top = getWater(x, l, z, rand);
	
	                        i = b0;
	
	                        // With b0 = 4, layers 126 and up get top, 116 to 125 get filler, and
	                        // below 116 get gravel with stone as the later filler.
	                        if (l >= 126)
	                        	blocks[index] = top;
	                        else if (l < 120 - b0) {
	                            top = null;
	                            filler = getStone(x, l, z, rand);
	                            blocks[index] = getGravel(x, l, z, rand);
	                        }
	                        else
	                        	blocks[index] = filler;
	                    }
	                    else if (i > 0) {
	                        --i;
	                        blocks[index] = filler;
	
	                        // When Util.isSand accepts the finished filler run, a sandstone run of
	                        // 0 to 3 more layers follows, plus one per layer above 127.
	                        if(i == 0 && Util.isSand(filler))
	                        {
	                            i = rand.nextInt(4) + Math.max(0, l - 127);
	                            filler = getSandstone(x, l, z, rand);
	                        }
	                    }
	                }
	                else if (block == Blocks.field_150355_j)
	                	blocks[index] = getWater(x, l, z, rand);
	            }
	            else
	                i = -1;
        	}
            index--;
        }
	}
	
	/**
	 * Default hooks; func_150573_a calls them per placed block, so overrides may vary by position
	 * or rand.
	 */
	public Block getStone(int x, int y, int z, Random rand) {
		return Blocks.field_150348_b;
	}
	
	public Block getWater(int x, int y, int z, Random rand) {
		return Blocks.field_150355_j;
	}
	
	public Block getLava(int x, int y, int z, Random rand) {
		return Blocks.field_150353_l;
	}
	
	public Block getGravel(int x, int y, int z, Random rand) {
		return Blocks.field_150351_n;
	}
	
	public Block getSandstone(int x, int y, int z, Random rand) {
		return Blocks.field_150322_A;
	}
	
	public Block getTopBlock(int x, int z, Random rand) {
		return this.field_76752_A;
	}
	
	public Block getFillerBlock(int x, int z, Random rand) {
		return this.field_76753_B;
	}
	
	public Block getIce(int x, int y, int z, Random rand) {
		return Blocks.field_150432_aD;
	}
	
	public Block getSnowLayer(int x, int y, int z, Random rand) {
		return Blocks.field_150431_aC;
	}
	
	/**
	 * Compares only against field_76752_A, so a subclass whose getTopBlock varies must override
	 * this too.
	 */
	public boolean isTopBlock(Block block) {
		return block == this.field_76752_A;
	}
	
	public boolean isFillerBlock(Block block) {
		return block == this.field_76753_B;
	}
	
	public boolean isWater(Block block) {
		return block == Blocks.field_150355_j || block == Blocks.field_150358_i;
	}
	
	public void setName(String name)
	{
		this.field_76791_y = Main.proxy.getBiomeName(name);
	}

	@Override
	public float func_150564_a(int x, int y, int z)
	{
		// Above 128 the value falls by 0.05 per 30 layers plus noise, so y 158 with zero noise
		// gives 0.05 below field_76750_F.
		if (y > 128)
		{
			float heightFactor = ((float)(field_150605_ac.func_151601_a((double)x * 1.0D / 8.0D, (double)z * 1.0D / 8.0D) * 4.0F));
			return field_76750_F - (heightFactor + y - 128.0F) * 0.05F / 30.0F;
		}
		else
			return field_76750_F;
	}
}
