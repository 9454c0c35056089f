/*
 * On every tick the entity adds gravity of 0.04 downward, moves, and then applies a 0.98 drag to
 * all three motions. After that, on the server only, it either places its block at its floored
 * position once it is on the ground or removes itself. The block and meta are saved as an int
 * block id and a single byte.
 */
package cylatec.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block falling as an entity. Where it lands it becomes its block again if the spot is free;
 * after 600 ticks in the air it is gone.
 */
public class EntityFallingBlock extends Entity
{
	/**
	 * The world-only constructor leaves this as air until saved data is read.
	 */
	private Block block = Blocks.field_150350_a;
	private int meta;

	public EntityFallingBlock(World world)
	{
		super(world);
		// At 0.98 wide and high it is just under a block, so it fits down a one-block shaft.
		this.func_70105_a(0.98F, 0.98F);
	}

	public Block getBlock()
	{
		return this.block;
	}

	public int getMeta()
	{
		return this.meta;
	}

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta)
	{
		this(world);
		this.block = block;
		this.meta = meta;
		// Motion starts at zero, so the block drops straight down.
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override protected void func_70088_a()
	{
	}

	@Override public boolean func_70067_L()
	{
		// It can be hit and collided with until it is marked dead.
		return !this.field_70128_L;
	}

	@Override public void func_70071_h_()
	{
		super.func_70071_h_();

		// Gravity is added before the move and drag after it. A block dropped from rest falls 0.04
		// in its first tick and 0.0792 in its second (0.0392 + 0.04).
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;

		// The client only moves the entity; placing and removing are left to the server.
		if (this.field_70170_p.field_72995_K)
			return;
		if (this.field_70122_E)
		{
			int x = MathHelper.func_76128_c(this.field_70165_t);
			int y = MathHelper.func_76128_c(this.field_70163_u);
			int z = MathHelper.func_76128_c(this.field_70161_v);
			// The block is placed only on an air spot, with flag 3 so neighbours and clients are
			// updated. Otherwise nothing is left, and in both cases the entity is removed.
			if (this.field_70170_p.func_147437_c(x, y, z))
				this.field_70170_p.func_147465_d(x, y, z, this.block, this.meta, 3);
			this.func_70106_y();
		}
		else if (this.field_70173_aa > 600)
			this.func_70106_y();
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		this.block = Block.func_149729_e(tag.func_74762_e("TileID"));
		// Masking with 255 makes a meta saved above 127 read back as 128 to 255 instead of a
		// negative number.
		this.meta = tag.func_74771_c("Data") & 255;
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		// Saved by numeric block id, so loading depends on the same id mapping.
		tag.func_74768_a("TileID", Block.func_149682_b(this.block));
		tag.func_74774_a("Data", (byte)this.meta);
	}
}
