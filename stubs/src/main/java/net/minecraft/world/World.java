// Stand-in for the host game's World: a block store, an entity list, ticking, and box queries.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class World implements IBlockAccess {
	public final boolean field_72995_K; // isRemote
	public List field_72996_f = new ArrayList(); // loadedEntityList
	public List field_73010_i = new ArrayList(); // playerEntities
	public final WorldProvider field_73011_w; // provider
	public Random field_73012_v = new Random(); // rand
	public EnumDifficulty field_73013_u = EnumDifficulty.NORMAL; // difficultySetting
	private long worldTime;
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
	/** Host side: the tile entities by place, in the order they were set. */
	private final Map<Long, TileEntity> tileEntities = new LinkedHashMap<Long, TileEntity>();
	/** Host side: the game rules; a server's worlds share the overworld's, as the game keeps them in its world info. */
	protected GameRules gameRules = new GameRules();
	/** Host side: the sounds played in this world, oldest first. */
	public final List<String> sounds = new ArrayList<String>();
	/** Host side: the world's seed; the launcher's worlds keep 0. */
	public long seed;
	/** Host side: what makes the terrain of a world whose provider has one (the mod's planets), null otherwise. */
	private IChunkProvider chunkProvider;
	/** Host side: the chunks made and the chunks decorated, and those to look at for decorating. */
	private final Set<Long> madeChunks = new HashSet<Long>(), decoratedChunks = new HashSet<Long>();
	private final LinkedList<int[]> toDecorate = new LinkedList<int[]>();
	private boolean decorating;

	protected World(WorldProvider provider, boolean remote) {
		field_72995_K = remote;
		field_73011_w = provider;
		// The client world shows the server world through the same provider, which stays the server world's.
		if (!remote) {
			provider.func_76558_a(this);
			chunkProvider = provider.func_76555_c();
		}
	}

	/** The mod's core-mod (MC3WorldBypass): a world on another world's provider and side. */
	protected World(World world) {
		field_72995_K = world.field_72995_K;
		field_73011_w = world.field_73011_w;
	}

	/** The mod's core-mod: this world's MC3WorldBypass, made when first asked for. */
	private MC3WorldBypass bypass;

	public MC3WorldBypass getBypass() {
		if (bypass == null)
			bypass = new MC3WorldBypass(this);
		return bypass;
	}

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	/** Host side: the biome of every column; the host makes no terrain, so a world has one, null until set. */
	public BiomeGenBase biome;

	/** From the provider's biome map when it has one. */
	public BiomeGenBase func_72807_a(int x, int z) { // getBiomeGenForCoords
		return field_73011_w.field_76578_c != null ? field_73011_w.field_76578_c.func_76935_a(x, z) : biome;
	}

	public long func_72905_C() { // getSeed
		return seed;
	}

	/** One above the highest block that is solid (leaves aside) or liquid, below the game's height of 256; 0 if none. */
	public int func_72825_h(int x, int z) { // getTopSolidOrLiquidBlock
		for (int y = 255; y >= 0; y--) {
			Material material = func_147439_a(x, y, z).func_149688_o();
			if (material.func_76220_a() && material != Material.field_151584_j || material == Material.field_151586_h || material == Material.field_151587_i)
				return y + 1;
		}
		return 0;
	}

	/**
	 * Host side: makes the terrain of the chunk at the block's column on first touch, with the
	 * chunk provider, and then decorates every chunk that is made together with its neighbours
	 * towards +x and +z, once, as the game does.
	 */
	private void touch(int x, int z) {
		if (chunkProvider == null || !madeChunks.add(chunkKey(x >> 4, z >> 4)))
			return;
		int cx = x >> 4, cz = z >> 4;
		Chunk chunk = chunkProvider.func_73154_d(cx, cz);
		for (int i = 0; i < 16; i++)
			for (int k = 0; k < 16; k++)
				for (int y = 0; y < 256; y++) {
					Block block = chunk.func_150810_a(i, y, k);
					if (block != Blocks.field_150350_a) {
						long key = key(cx * 16 + i, y, cz * 16 + k);
						blocks.put(key, block);
						if (chunk.func_76628_c(i, y, k) != 0)
							metas.put(key, chunk.func_76628_c(i, y, k));
					}
				}
		for (int i = -1; i <= 0; i++)
			for (int k = -1; k <= 0; k++)
				toDecorate.add(new int[] { cx + i, cz + k });
		if (decorating)
			return;
		decorating = true;
		while (!toDecorate.isEmpty()) {
			int[] c = toDecorate.poll();
			if (madeChunks.contains(chunkKey(c[0], c[1])) && madeChunks.contains(chunkKey(c[0] + 1, c[1])) && madeChunks.contains(chunkKey(c[0], c[1] + 1))
					&& madeChunks.contains(chunkKey(c[0] + 1, c[1] + 1)) && decoratedChunks.add(chunkKey(c[0], c[1])))
				chunkProvider.func_73153_a(chunkProvider, c[0], c[1]);
		}
		decorating = false;
	}

	private static long chunkKey(int cx, int cz) {
		return ((long) cx << 32) | (cz & 0xFFFFFFFFL);
	}

	public Block func_147439_a(int x, int y, int z) { // getBlock
		touch(x, z);
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) { // getBlockMetadata
		touch(x, z);
		Integer meta = metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	/** A new block drops the old block's tile entity and gets its own, when it keeps one; flag 1 tells the neighbours. */
	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) { // setBlock
		touch(x, z);
		long k = key(x, y, z);
		Block old = func_147439_a(x, y, z);
		int oldMeta = func_72805_g(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
		} else {
			blocks.put(k, block);
			metas.put(k, meta);
		}
		if (old != block) {
			// The old block is told while its tile entity is still there, on the server only.
			if (!field_72995_K)
				old.func_149749_a(this, x, y, z, old, oldMeta);
			tileEntities.remove(k);
			TileEntity tile = block.hasTileEntity(meta) ? block.createTileEntity(this, meta) : null;
			if (tile != null)
				func_147455_a(x, y, z, tile);
		}
		if ((flags & 1) != 0)
			notifyNeighbours(x, y, z, block);
		return true;
	}

	/** Host side: tells the six blocks round the place that the block there changed (func_149695_a). */
	private void notifyNeighbours(int x, int y, int z, Block block) {
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		for (int[] o : offsets)
			func_147439_a(x + o[0], y + o[1], z + o[2]).func_149695_a(this, x + o[0], y + o[1], z + o[2], block);
	}

	/** No renderer: there is nothing to redraw. */
	public void func_147458_c(int x1, int y1, int z1, int x2, int y2, int z2) { // markBlockRangeForRenderUpdate
	}

	public TileEntity func_147438_o(int x, int y, int z) { // getTileEntity
		return tileEntities.get(key(x, y, z));
	}

	public void func_147455_a(int x, int y, int z, TileEntity tile) { // setTileEntity
		tile.func_145834_a(this);
		tile.field_145851_c = x;
		tile.field_145848_d = y;
		tile.field_145849_e = z;
		tileEntities.put(key(x, y, z), tile);
	}

	public boolean func_147449_b(int x, int y, int z, Block block) { // setBlock
		return func_147465_d(x, y, z, block, 0, 3);
	}

	public boolean func_147468_f(int x, int y, int z) { // setBlockToAir
		return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
	}

	public boolean func_147437_c(int x, int y, int z) { // isAirBlock
		return func_147439_a(x, y, z) == Blocks.field_150350_a;
	}

	public long func_82737_E() { // getTotalWorldTime
		return worldTime;
	}

	/** The provider's time of day. */
	public long func_72820_D() { // getWorldTime
		return field_73011_w.getWorldTime();
	}

	public GameRules func_82736_K() { // getGameRules
		return gameRules;
	}

	public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { // playSoundEffect
		sounds.add(sound);
	}

	/** No particles are drawn. */
	public void func_72869_a(String name, double x, double y, double z, double motionX, double motionY, double motionZ) { // spawnParticle
	}

	/** Plays a sound to this side's own player only: the server's world plays nothing (see WorldClient). */
	public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) { // playSound
	}

	/** setEntityState: the game sends it to the clients watching the entity, for its animations (2 hurt); the host draws none. */
	public void func_72960_a(Entity entity, byte state) {
	}

	/** Every column is there in the stand-in, between the bottom and the build height. */
	public boolean func_72899_e(int x, int y, int z) { // blockExists
		return y >= 0 && y < 256;
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch) { // playSoundAtEntity
		sounds.add(sound);
	}

	/** Forge; in the stand-in a block's sides are solid when its material is. */
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side) {
		return func_147439_a(x, y, z).func_149688_o().func_76220_a();
	}

	/** Forge; every block is known in the stand-in, so the default is not needed. */
	public boolean isSideSolid(int x, int y, int z, ForgeDirection side, boolean _default) {
		return isSideSolid(x, y, z, side);
	}

	/** The stand-in has no lighting: full sky and block light everywhere. */
	public int func_72802_i(int x, int y, int z, int minLight) { // getLightBrightnessForSkyBlocks
		return 15 << 20 | 15 << 4;
	}

	public int func_72800_K() { // getHeight
		return 256;
	}

	public boolean func_72806_N() { // extendedLevelsInChunkCache
		return false;
	}

	/** Strong power that side; the stand-in's blocks and the mod's give none. */
	public int func_72879_k(int x, int y, int z, int side) { // isBlockProvidingPowerTo
		return 0;
	}

	/** The first block other than air whose bounds the segment meets, or null; blocks are tried in the order the segment crosses them. */
	public MovingObjectPosition func_72933_a(Vec3 start, Vec3 end) { // rayTraceBlocks
		double dx = end.field_72450_a - start.field_72450_a, dy = end.field_72448_b - start.field_72448_b, dz = end.field_72449_c - start.field_72449_c;
		int x = MathHelper.func_76128_c(start.field_72450_a), y = MathHelper.func_76128_c(start.field_72448_b), z = MathHelper.func_76128_c(start.field_72449_c);
		while (true) {
			Block block = func_147439_a(x, y, z);
			if (block != Blocks.field_150350_a) {
				MovingObjectPosition hit = rayHit(block, x, y, z, start, dx, dy, dz);
				if (hit != null)
					return hit;
			}
			double tx = dx > 0 ? (x + 1 - start.field_72450_a) / dx : dx < 0 ? (x - start.field_72450_a) / dx : Double.MAX_VALUE;
			double ty = dy > 0 ? (y + 1 - start.field_72448_b) / dy : dy < 0 ? (y - start.field_72448_b) / dy : Double.MAX_VALUE;
			double tz = dz > 0 ? (z + 1 - start.field_72449_c) / dz : dz < 0 ? (z - start.field_72449_c) / dz : Double.MAX_VALUE;
			if (Math.min(tx, Math.min(ty, tz)) > 1)
				return null;
			if (tx <= ty && tx <= tz)
				x += dx > 0 ? 1 : -1;
			else if (ty <= tz)
				y += dy > 0 ? 1 : -1;
			else
				z += dz > 0 ? 1 : -1;
		}
	}

	/** Where the segment enters the block's bounds, and through which side; null when it misses or starts inside. */
	private MovingObjectPosition rayHit(Block block, int x, int y, int z, Vec3 start, double dx, double dy, double dz) {
		block.func_149719_a(this, x, y, z);
		double[] min = { x + block.func_149704_x(), y + block.func_149665_z(), z + block.func_149706_B() };
		double[] max = { x + block.func_149753_y(), y + block.func_149669_A(), z + block.func_149693_C() };
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { dx, dy, dz };
		int[][] sides = { { 4, 5 }, { 0, 1 }, { 2, 3 } }; // entered moving up the axis, down it
		double enter = 0, exit = 1;
		int side = -1;
		for (int a = 0; a < 3; a++) {
			if (d[a] == 0) {
				if (from[a] < min[a] || from[a] > max[a])
					return null;
				continue;
			}
			double t1 = (min[a] - from[a]) / d[a], t2 = (max[a] - from[a]) / d[a];
			if (Math.min(t1, t2) > enter) {
				enter = Math.min(t1, t2);
				side = sides[a][d[a] > 0 ? 0 : 1];
			}
			exit = Math.min(exit, Math.max(t1, t2));
			if (enter > exit)
				return null;
		}
		if (side < 0)
			return null;
		return new MovingObjectPosition(x, y, z, side, start.func_72441_c(dx * enter, dy * enter, dz * enter));
	}

	public boolean func_72838_d(Entity entity) { // spawnEntityInWorld
		entity.field_70170_p = this;
		entity.field_71093_bK = field_73011_w.field_76574_g;
		if (entity instanceof EntityPlayer)
			field_73010_i.add(entity);
		field_72996_f.add(entity);
		return true;
	}

	public void func_72900_e(Entity entity) { // removeEntity
		entity.func_70106_y();
		field_73010_i.remove(entity);
		field_72996_f.remove(entity);
	}

	/** The boxes of the solid blocks that meet the given box. */
	public List func_72945_a(Entity entity, AxisAlignedBB box) { // getCollidingBoundingBoxes
		List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
		for (int x = (int) Math.floor(box.field_72340_a); x < Math.floor(box.field_72336_d + 1); x++)
			for (int y = (int) Math.floor(box.field_72338_b) - 1; y < Math.floor(box.field_72337_e + 1); y++)
				for (int z = (int) Math.floor(box.field_72339_c); z < Math.floor(box.field_72334_f + 1); z++) {
					func_147439_a(x, y, z).func_149743_a(this, x, y, z, box, list, entity);
				}
		return list;
	}

	public List func_72839_b(Entity except, AxisAlignedBB box) { // getEntitiesWithinAABBExcludingEntity
		List list = new ArrayList();
		for (Object o : field_72996_f)
			if (o != except && ((Entity) o).field_70121_D.func_72326_a(box))
				list.add(o);
		return list;
	}

	public List func_72872_a(Class cls, AxisAlignedBB box) { // getEntitiesWithinAABB
		List list = new ArrayList();
		for (Object o : field_72996_f)
			if (cls.isInstance(o) && ((Entity) o).field_70121_D.func_72326_a(box))
				list.add(o);
		return list;
	}

	public Entity func_73045_a(int id) { // getEntityByID
		for (Object o : field_72996_f)
			if (((Entity) o).func_145782_y() == id)
				return (Entity) o;
		return null;
	}

	/** Ticks every entity once, then drops the dead. */
	public void func_72939_s() { // updateEntities
		worldTime++;
		// The block ticks that are due, in the order they were scheduled, each to the block still there.
		for (ScheduledTick tick : new ArrayList<ScheduledTick>(scheduledTicks))
			if (tick.time <= worldTime) {
				scheduledTicks.remove(tick);
				if (func_147439_a(tick.x, tick.y, tick.z) == tick.block)
					tick.block.func_149674_a(this, tick.x, tick.y, tick.z, field_73012_v);
			}
		// The terrain round each player, where the provider makes terrain: the player's chunk and the eight about it.
		for (Object o : field_73010_i)
			for (int i = -16; i <= 16; i += 16)
				for (int k = -16; k <= 16; k += 16)
					touch(MathHelper.func_76128_c(((Entity) o).field_70165_t) + i, MathHelper.func_76128_c(((Entity) o).field_70161_v) + k);
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L && e.field_70154_o == null) {
				e.field_70173_aa++;
				e.func_70071_h_();
				Entity rider = e.field_70153_n;
				if (rider != null && !rider.field_70128_L && rider.field_70154_o == e) {
					rider.field_70173_aa++;
					rider.func_70098_U();
				}
			}
			if (e.field_70128_L)
				func_72900_e(e);
		}
		// Then the tile entities that tick, leaving out any that went in this pass.
		for (TileEntity tile : new ArrayList<TileEntity>(tileEntities.values()))
			if (tile.canUpdate() && func_147438_o(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e) == tile)
				tile.func_145845_h();
	}

	public boolean func_72962_a(EntityPlayer player, int x, int y, int z) { // canMineBlock: the stand-in has no spawn protection
		return true;
	}

	/** Host side: a block tick asked for with func_147464_a. */
	private static class ScheduledTick {
		final int x, y, z;
		final Block block;
		final long time;

		ScheduledTick(int x, int y, int z, Block block, long time) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.block = block;
			this.time = time;
		}
	}

	private final List<ScheduledTick> scheduledTicks = new ArrayList<ScheduledTick>();

	/** The block there gets func_149674_a after that many ticks, if it is still there; only a server world keeps ticks. */
	public void func_147464_a(int x, int y, int z, Block block, int delay) { // scheduleBlockUpdate
		if (!field_72995_K)
			scheduledTicks.add(new ScheduledTick(x, y, z, block, worldTime + delay));
	}

	/** Sets the metadata of the block there; false where there is no block. */
	public boolean func_72921_c(int x, int y, int z, int meta, int flags) { // setBlockMetadataWithNotify
		if (func_147437_c(x, y, z))
			return false;
		metas.put(key(x, y, z), meta);
		return true;
	}

	/** Whether a neighbour gives redstone power to this place; sides as the game numbers them (0 is the block below). */
	public boolean func_72864_z(int x, int y, int z) { // isBlockIndirectlyGettingPowered
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		for (int side = 0; side < 6; side++) {
			int[] o = offsets[side];
			if (func_147439_a(x + o[0], y + o[1], z + o[2]).func_149709_b(this, x + o[0], y + o[1], z + o[2], side) > 0)
				return true;
		}
		return false;
	}
}
