// Stand-in for the host game's World: a block store, an entity list, ticking, and box queries.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;

public abstract class World {
	public final boolean field_72995_K; // isRemote
	public List field_72996_f = new ArrayList(); // loadedEntityList
	public List field_73010_i = new ArrayList(); // playerEntities
	public final WorldProvider field_73011_w; // provider
	public Random field_73012_v = new Random(); // rand
	private long worldTime;
	private final Map<Long, Block> blocks = new HashMap<Long, Block>();
	private final Map<Long, Integer> metas = new HashMap<Long, Integer>();

	protected World(WorldProvider provider, boolean remote) {
		field_72995_K = remote;
		field_73011_w = provider;
		provider.func_76558_a(this);
	}

	private static long key(int x, int y, int z) {
		return ((long) (x & 0x3FFFFFF) << 38) | ((long) (z & 0x3FFFFFF) << 12) | (y & 0xFFF);
	}

	public Block func_147439_a(int x, int y, int z) { // getBlock
		Block block = blocks.get(key(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public int func_72805_g(int x, int y, int z) { // getBlockMetadata
		Integer meta = metas.get(key(x, y, z));
		return meta == null ? 0 : meta;
	}

	public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) { // setBlock
		long k = key(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(k);
			metas.remove(k);
		} else {
			blocks.put(k, block);
			metas.put(k, meta);
		}
		return true;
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

	public long func_72820_D() { // getWorldTime
		return worldTime;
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
					AxisAlignedBB b = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
					if (b != null && b.func_72326_a(box))
						list.add(b);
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
		for (Object o : new ArrayList(field_72996_f)) {
			Entity e = (Entity) o;
			if (!e.field_70128_L && e.field_70154_o == null)
				e.func_70071_h_();
			if (e.field_70128_L)
				func_72900_e(e);
		}
	}
}
