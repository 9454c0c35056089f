package cylatec.planets;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.NoiseGeneratorPerlin;

/**
 * Terrain for the mod's planets, from the biomes the world places. Each column is stone up to a
 * height given by its biome's root height and variation, water above that up to the sea, and is
 * then dressed by its biome. Worlds with the same seed and heights get the same ground.
 */
public class ChunkProviderMetroid implements IChunkProvider {

	/**
	 * Water fills every empty block below this height. The biomes expect it: their root heights
	 * are raised by 4 (see MetroidBiomes.setHeight2), which lifts the ground by 68.
	 */
	public static final int SEA_LEVEL = 127;

	private final World world;
	private final long seed;
	private final NoiseGeneratorPerlin heightNoise;
	private final NoiseGeneratorPerlin depthNoise;

	public ChunkProviderMetroid(World world, long seed, boolean mapFeatures) {
		this.world = world;
		this.seed = seed;
		Random rand = new Random(seed);
		this.heightNoise = new NoiseGeneratorPerlin(rand, 2);
		this.depthNoise = new NoiseGeneratorPerlin(rand, 1);
	}

	/**
	 * The blocks go in column after column, (z * 16 + x) * 256 + y, as MetroidBiomes.func_150573_a
	 * reads them.
	 */
	@Override
	public Chunk func_73154_d(int chunkX, int chunkZ) {
		Random rand = new Random(chunkX * 341873128712L + chunkZ * 132897987541L);
		Block[] blocks = new Block[65536];
		byte[] meta = new byte[65536];
		for (int x = 0; x < 16; x++)
			for (int z = 0; z < 16; z++) {
				int worldX = chunkX * 16 + x;
				int worldZ = chunkZ * 16 + z;
				int column = (z * 16 + x) * 256;
				int height = getHeight(worldX, worldZ);
				for (int y = 0; y < 256; y++)
					if (y < height)
						blocks[column + y] = Blocks.field_150348_b;
					else if (y < SEA_LEVEL)
						blocks[column + y] = Blocks.field_150355_j;
				// The noise sets how deep the filler goes: about 2 to 4 blocks.
				world.func_72807_a(worldX, worldZ).func_150573_a(world, rand, blocks, meta, worldX, worldZ, depthNoise.func_151601_a(worldX / 8.0D, worldZ / 8.0D) * 3.0D);
			}
		// The chunk takes its columns x first, (x * 16 + z) * 256 + y.
		Block[] chunkBlocks = new Block[65536];
		byte[] chunkMeta = new byte[65536];
		for (int i = 0; i < 65536; i++) {
			int to = ((i >> 8) & 15) << 12 | (i >> 12) << 8 | (i & 255);
			chunkBlocks[to] = blocks[i];
			chunkMeta[to] = meta[i];
		}
		return new Chunk(world, chunkBlocks, chunkMeta, chunkX, chunkZ);
	}

	/**
	 * The ground lies at 64 plus 17 for each unit of root height, as in the game's own terrain,
	 * raised or lowered by noise up to 64 blocks times the variation. Both values are averaged over
	 * the biomes of 5 by 5 places 4 blocks apart, so the ground slopes from one biome into the next.
	 */
	private int getHeight(int x, int z) {
		float root = 0.0F;
		float variation = 0.0F;
		for (int i = -2; i <= 2; i++)
			for (int k = -2; k <= 2; k++) {
				BiomeGenBase biome = world.func_72807_a(x + i * 4, z + k * 4);
				root += biome.field_76748_D / 25.0F;
				variation += biome.field_76749_E / 25.0F;
			}
		// Two octaves sum to at most 3.
		double noise = heightNoise.func_151601_a(x / 32.0D, z / 32.0D) / 3.0D;
		return (int) (64.0D + root * 17.0D + noise * variation * 64.0D);
	}

	/**
	 * The chunk's biome, the one at its far corner, decorates it, with a Random seeded from the
	 * chunk so the same seed decorates alike.
	 */
	@Override
	public void func_73153_a(IChunkProvider provider, int chunkX, int chunkZ) {
		int x = chunkX * 16;
		int z = chunkZ * 16;
		Random rand = new Random(seed ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
		world.func_72807_a(x + 16, z + 16).func_76728_a(world, rand, x, z);
	}

	/** Every chunk can be made. */
	@Override
	public boolean func_73149_a(int chunkX, int chunkZ) {
		return true;
	}

	@Override
	public Chunk func_73158_c(int chunkX, int chunkZ) {
		return func_73154_d(chunkX, chunkZ);
	}

	/**
	 * The generator keeps no chunks of its own: the world's provider loads, saves and unloads
	 * them, so there is nothing to save, unload or count here.
	 */
	@Override
	public boolean func_73151_a(boolean all, IProgressUpdate progress) {
		return true;
	}

	@Override
	public boolean func_73156_b() {
		return false;
	}

	@Override
	public boolean func_73157_c() {
		return true;
	}

	@Override
	public int func_73152_e() {
		return 0;
	}

	@Override
	public void func_104112_b() {
	}

	@Override
	public String func_73148_d() {
		return "MetroidLevelSource";
	}

	/** The creatures that the biome there lists for spawning. */
	@Override
	public List func_73155_a(EnumCreatureType type, int x, int y, int z) {
		return world.func_72807_a(x, z).func_76747_a(type);
	}

	/** The planets have no structures. */
	@Override
	public ChunkPosition func_147416_a(World world, String structure, int x, int y, int z) {
		return null;
	}

	@Override
	public void func_82695_e(int chunkX, int chunkZ) {
	}
}
