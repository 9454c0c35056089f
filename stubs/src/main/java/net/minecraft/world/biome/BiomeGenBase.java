// Stand-in for the host game's BiomeGenBase: a biome, known by its id, with its blocks, heights, climate and decoration.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenBase {
	protected static final NoiseGeneratorPerlin field_150605_ac = new NoiseGeneratorPerlin(new Random(1234L), 1); // temperatureNoise
	protected static final NoiseGeneratorPerlin field_150606_ad = new NoiseGeneratorPerlin(new Random(2345L), 1); // plantNoise
	protected static final Height field_150596_a = new Height(0.1F, 0.2F); // default
	protected static final Height field_150593_e = new Height(0.125F, 0.05F); // low plains
	protected static final Height field_150590_f = new Height(0.2F, 0.2F); // mid plains
	protected static final Height field_150591_g = new Height(0.45F, 0.3F); // low hills
	protected static final Height field_150603_i = new Height(1.0F, 0.5F); // mid hills
	protected static final Height field_150599_m = new Height(-0.2F, 0.1F); // partially submerged

	/** Host side: the biome's id. */
	public final int id;
	public String field_76791_y; // biomeName
	public Block field_76752_A = Blocks.field_150349_c; // topBlock
	public Block field_76753_B = Blocks.field_150346_d; // fillerBlock
	public float field_76748_D = field_150596_a.field_150777_a; // rootHeight
	public float field_76749_E = field_150596_a.field_150776_b; // heightVariation
	public float field_76750_F = 0.5F; // temperature
	public float field_76751_G = 0.5F; // rainfall
	public int field_76759_H = 0xFFFFFF; // waterColorMultiplier
	public BiomeDecorator field_76760_I; // theBiomeDecorator
	protected List field_76761_J = new ArrayList(); // spawnableMonsterList
	protected List field_76762_K = new ArrayList(); // spawnableCreatureList
	protected List field_76755_L = new ArrayList(); // spawnableWaterCreatureList
	protected List field_82914_M = new ArrayList(); // spawnableCaveCreatureList
	protected WorldGenTrees field_76757_N = new WorldGenTrees(false); // worldGeneratorTrees
	protected WorldGenBigTree field_76758_O = new WorldGenBigTree(false); // worldGeneratorBigTree

	public BiomeGenBase(int id) {
		this.id = id;
		field_76760_I = func_76729_a();
	}

	public BiomeGenBase func_76732_a(float temperature, float rainfall) { // setTemperatureRainfall
		field_76750_F = temperature;
		field_76751_G = rainfall;
		return this;
	}

	public BiomeDecorator func_76729_a() { // createBiomeDecorator
		return getModdedBiomeDecorator(new BiomeDecorator());
	}

	/** Forge lets other mods replace the decorator here; none does in the stand-in. */
	public BiomeDecorator getModdedBiomeDecorator(BiomeDecorator original) {
		return original;
	}

	/** The big tree one time in ten. */
	public WorldGenAbstractTree func_150567_a(Random rand) { // the tree to grow here
		return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N;
	}

	public WorldGenerator func_76730_b(Random rand) { // getRandomWorldGenForGrass
		return new WorldGenTallGrass(Blocks.field_150329_H, 1);
	}

	/** x and z are the chunk's corner, in blocks. */
	public void func_76728_a(World world, Random rand, int x, int z) { // decorate
		field_76760_I.func_150512_a(world, rand, this, x, z);
	}

	/** Colder with height above 64. */
	public float func_150564_a(int x, int y, int z) { // getFloatTemperature
		if (y > 64) {
			float noise = (float) field_150605_ac.func_151601_a(x / 8.0D, z / 8.0D) * 4.0F;
			return field_76750_F - (noise + y - 64.0F) * 0.05F / 30.0F;
		}
		return field_76750_F;
	}

	/** Between a dry and a lush green by temperature times rainfall. */
	public int func_150558_b(int x, int y, int z) { // getBiomeGrassColor
		return blend(0xBFB755, 0x47CD33);
	}

	public int func_150571_c(int x, int y, int z) { // getBiomeFoliageColor
		return blend(0xAEA42A, 0x1ABF00);
	}

	private int blend(int dry, int lush) {
		float t = Math.max(0.0F, Math.min(1.0F, field_76750_F)) * Math.max(0.0F, Math.min(1.0F, field_76751_G));
		int colour = 0;
		for (int shift = 0; shift <= 16; shift += 8)
			colour |= (int) (((dry >> shift) & 255) * (1.0F - t) + ((lush >> shift) & 255) * t) << shift;
		return colour;
	}

	/**
	 * Turns the top of the column's highest stone into the top block with three filler blocks
	 * under it. The arrays hold a column at (z * 16 + x) * height + y, x and z within the chunk.
	 */
	public void func_150573_a(World world, Random rand, Block[] blocks, byte[] meta, int x, int z, double stoneNoise) { // genTerrainBlocks
		int height = blocks.length / 256;
		int column = ((z & 15) * 16 + (x & 15)) * height;
		for (int y = height - 1; y >= 0; y--)
			if (blocks[column + y] == Blocks.field_150348_b) {
				blocks[column + y] = field_76752_A;
				for (int j = y - 1; j >= 0 && j >= y - 3 && blocks[column + j] == Blocks.field_150348_b; j--)
					blocks[column + j] = field_76753_B;
				return;
			}
	}

	public static class Height {
		public float field_150777_a; // rootHeight
		public float field_150776_b; // variation

		public Height(float rootHeight, float variation) {
			field_150777_a = rootHeight;
			field_150776_b = variation;
		}
	}

	/** The spawn entries for that kind of creature; ambient ones come from the cave list. */
	public List func_76747_a(EnumCreatureType type) { // getSpawnableList
		return type == EnumCreatureType.monster ? field_76761_J : type == EnumCreatureType.creature ? field_76762_K : type == EnumCreatureType.waterCreature ? field_76755_L : field_82914_M;
	}

	public static class SpawnListEntry {
		public Class field_76300_b; // entityClass
		public int field_76292_a; // itemWeight
		public int field_76301_c; // minGroupCount
		public int field_76299_d; // maxGroupCount

		public SpawnListEntry(Class entityClass, int weight, int min, int max) {
			field_76300_b = entityClass;
			field_76292_a = weight;
			field_76301_c = min;
			field_76299_d = max;
		}
	}
}
