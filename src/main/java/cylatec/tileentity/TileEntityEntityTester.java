package cylatec.tileentity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * Counts the entities of the enabled kinds inside its region, a box, a cylinder or a sphere laid
 * out as in the BGM setter. lastCheck, read by comparators, is 15 while the count lies between min
 * and max, both included, and 0 otherwise.
 */
public class TileEntityEntityTester extends TileEntity
{
	public byte mode = 0;
	public boolean relative = true;
	public double x = 0;
	public double y = 0;
	public double z = 0;
	public double x2r = 0;
	public double y2h = 0;
	public double z2 = 0;
	public short min = 1;
	public short max = Short.MAX_VALUE;
	/** The kinds that count: "Player" and the EntityList names. */
	public final Set<String> enabled = new HashSet<String>();
	public int lastCheck = 0;

	/**
	 * A mode outside 0 to 2 counts nobody.
	 */
	public void updateLogic()
	{
		double x = this.x;
		double y = this.y;
		double z = this.z;
		if (relative)
		{
			x += field_145851_c;
			y += field_145848_d;
			z += field_145849_e;
		}
		int count = 0;
		switch (mode)
		{
		case 0: // CUBE
			double x2 = this.x2r;
			double y2 = this.y2h;
			double z2 = this.z2;
			if (relative)
			{
				x2 += field_145851_c;
				y2 += field_145848_d;
				z2 += field_145849_e;
			}
			List<Entity> entities = field_145850_b.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x, y, z, x2, y2, z2));
			for (int i = 0; i < entities.size(); i++)
			{
				if (entityEnabled(entities.get(i))) count++;
			}
			break;
		case 1: // CYLINDER
			entities = field_145850_b.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x - x2r, y, z - x2r, x + x2r, y + y2h, z + x2r));
			for (int i = 0; i < entities.size(); i++)
			{
				Entity entity = entities.get(i);
				double ox = entity.field_70165_t - x;
				double oz = entity.field_70161_v - z;
				if (ox * ox + oz * oz <= x2r * x2r)
				{
					if (entityEnabled(entity)) count++;
				}
			}
			break;
		case 2: // SPHERE
			entities = field_145850_b.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x - x2r, y - x2r, z - x2r, x + x2r, y + x2r, z + x2r));
			for (int i = 0; i < entities.size(); i++)
			{
				Entity entity = entities.get(i);
				double ox = entity.field_70165_t - x;
				double oy = entity.field_70163_u - y;
				double oz = entity.field_70161_v - z;
				if (ox * ox + oy * oy + oz * oz <= x2r * x2r)
				{
					if (entityEnabled(entity)) count++;
				}
			}
			break;
		}
		lastCheck = count >= min && count <= max ? 15 : 0;
		// Lets comparators next to the block see the new value.
		func_70296_d();
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// The continuous variant (metadata bit 0x2) checks on every tick. The other one checks only
		// on the block's scheduled tick after a rising redstone edge.
		if (!field_145850_b.field_72995_K && (field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e) & 0x2) != 0)
		{
			updateLogic();
		}
	}

	private boolean entityEnabled(Entity entity)
	{
		return enabled.contains(entity instanceof EntityPlayer ? "Player" : EntityList.func_75621_b(entity));
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		mode = tag.func_74771_c("mode");
		relative = tag.func_74767_n("relative");
		x = tag.func_74769_h("cx");
		y = tag.func_74769_h("cy");
		z = tag.func_74769_h("cz");
		x2r = tag.func_74769_h("x2r");
		y2h = tag.func_74769_h("y2h");
		z2 = tag.func_74769_h("z2");
		min = tag.func_74765_d("min");
		max = tag.func_74765_d("max");
		enabled.clear();
		// Type 8 selects string entries, the form written below.
		NBTTagList list = tag.func_150295_c("enabled", 8);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			enabled.add(list.func_150307_f(i));
		}
		lastCheck = tag.func_74762_e("lastCheck");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74774_a("mode", mode);
		tag.func_74757_a("relative", relative);
		tag.func_74780_a("cx", x);
		tag.func_74780_a("cy", y);
		tag.func_74780_a("cz", z);
		tag.func_74780_a("x2r", x2r);
		tag.func_74780_a("y2h", y2h);
		tag.func_74780_a("z2", z2);
		tag.func_74777_a("min", min);
		tag.func_74777_a("max", max);
		NBTTagList list = new NBTTagList();
		for (String name : enabled)
		{
			list.func_74742_a(new NBTTagString(name));
		}
		tag.func_74782_a("enabled", list);
		tag.func_74768_a("lastCheck", lastCheck);
	}
}
