package cylatec.entity.item;

import cylatec.init.MC3Items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A rope hung between two points, as ItemRope places it: it starts at its position and reaches
 * the position plus (dx, dy, dz), sagging by slack. Its box spans both ends. A player's hit takes
 * it down and, outside creative mode, gives the rope back to that player.
 */
public class EntityRope extends Entity
{
	/** From the start to the end of the rope. */
	public double dx, dy, dz;
	public double slack;

	public EntityRope(World world)
	{
		super(world);
	}

	public EntityRope(World world, double x, double y, double z, double dx, double dy, double dz, double slack)
	{
		super(world);
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.slack = slack;
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override protected void func_70088_a()
	{
		this.field_70145_X = true;
	}

	@Override public void func_70107_b(double x, double y, double z)
	{
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.field_70121_D.func_72324_b(
			Math.min(x, x + dx), Math.min(y, y + dy) - slack, Math.min(z, z + dz),
			Math.max(x, x + dx), Math.max(y, y + dy), Math.max(z, z + dz));
	}

	@Override public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	@Override public boolean func_70097_a(DamageSource source, float damage)
	{
		if (this.field_70128_L || !(source.func_76346_g() instanceof EntityPlayer))
			return false;
		EntityPlayer player = (EntityPlayer)source.func_76346_g();
		if (!this.field_70170_p.field_72995_K && !player.field_71075_bZ.field_75098_d)
		{
			ItemStack stack = new ItemStack(MC3Items.rope);
			if (!player.field_71071_by.func_70441_a(stack))
				player.func_70099_a(stack, 0.0F);
		}
		this.func_70106_y();
		return true;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		this.dx = tag.func_74769_h("dx");
		this.dy = tag.func_74769_h("dy");
		this.dz = tag.func_74769_h("dz");
		this.slack = tag.func_74769_h("slack");
		this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74780_a("dx", this.dx);
		tag.func_74780_a("dy", this.dy);
		tag.func_74780_a("dz", this.dz);
		tag.func_74780_a("slack", this.slack);
	}
}
