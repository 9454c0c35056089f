package cylatec.entity.item;

import java.util.List;

import cylatec.api.entity.IEntityPullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A refill orb dropped by dying mobs. It falls and rolls like a dropped item, is pulled in by a
 * charging beam, and the first player to touch it collects it. It vanishes after 6000 ticks.
 */
public abstract class EntityRefill extends Entity implements IEntityPullable
{
	public EntityRefill(World world)
	{
		super(world);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityRefill(World world, double x, double y, double z)
	{
		this(world);
		this.func_70107_b(x, y, z);
		// Scattered a little, as dropped items are.
		this.field_70159_w = this.field_70146_Z.nextDouble() * 0.2D - 0.1D;
		this.field_70181_x = 0.2D;
		this.field_70179_y = this.field_70146_Z.nextDouble() * 0.2D - 0.1D;
	}

	/**
	 * Gives the refill to the player.
	 */
	protected abstract void refill(EntityPlayer player);

	@Override protected void func_70088_a()
	{
	}

	@SuppressWarnings("unchecked") @Override public void func_70071_h_()
	{
		super.func_70071_h_();

		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		// Slows down in the air, more on the ground, and bounces a little.
		float friction = this.field_70122_E ? 0.588F : 0.98F;
		this.field_70159_w *= friction;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= friction;
		if (this.field_70122_E)
			this.field_70181_x *= -0.5D;

		if (this.field_70170_p.field_72995_K)
			return;
		if (this.field_70173_aa >= 6000)
		{
			this.func_70106_y();
			return;
		}
		List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(0.5D, 0.5D, 0.5D));
		for (EntityPlayer player : players)
		{
			if (player.func_70089_S())
			{
				this.refill(player);
				this.func_85030_a("random.pop", 0.2F, ((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				this.func_70106_y();
				return;
			}
		}
	}

	@Override public boolean canBePulled()
	{
		return true;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		this.field_70173_aa = tag.func_74762_e("ticksAlive");
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("ticksAlive", this.field_70173_aa);
	}
}
