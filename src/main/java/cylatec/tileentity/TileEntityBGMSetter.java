/*
 * Pushes a music track and priority onto each player inside a configured region, on every server
 * tick where func_72864_z passes at the block's own coordinates. The region is a cube between two
 * corners, an upright cylinder or a sphere, offset by the block position when relative is set.
 * func_145845_h gates the tick, updateLogic finds the players and entityEnabled hands the settings
 * to MC3DataPlayer. NBT and ByteBuf carry the same fields, with an empty string standing for no
 * music.
 */
package cylatec.tileentity;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.MC3DataPlayer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityBGMSetter extends TileEntity
{
	/**
	 * 0 is cube, 1 cylinder, 2 sphere; any other value matches no case, so updateLogic does
	 * nothing.
	 */
	public byte mode = 0;
	public boolean relative = true;
	public double x = 0;
	public double y = 0;
	public double z = 0;
	/**
	 * Cube mode reads x2r, y2h and z2 as the far corner; cylinder mode reads x2r as the radius and
	 * y2h as the height; sphere mode uses only x2r as the radius.
	 */
	public double x2r = 0;
	public double y2h = 0;
	public double z2 = 0;
	public String music;
	public int priority;
	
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
		boolean count = false;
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
			List<EntityPlayer> entities = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(x, y, z, x2, y2, z2));
			for (int i = 0; i < entities.size(); i++)
			{
				entityEnabled(entities.get(i));
			}
			break;
		case 1: // CYLINDER
			// The box only narrows the search; the horizontal distance test does the real check.
			// With radius 3 at (10, 64, 10), a player at (12, 70, 12) gives 4 + 4 = 8 ≤ 9 and
			// counts, while one at (13, 70, 13) gives 18 > 9 and is skipped though inside the box.
			entities = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(x - x2r, y, z - x2r, x + x2r, y + y2h, z + x2r));
			for (int i = 0; i < entities.size(); i++)
			{
				EntityPlayer entity = entities.get(i);
				double ox = entity.field_70165_t - x;
				double oz = entity.field_70161_v - z;
				if (ox * ox + oz * oz <= x2r * x2r)
				{
					entityEnabled(entity);
				}
			}
			break;
		case 2: // SPHERE
			entities = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(x - x2r, y - x2r, z - x2r, x + x2r, y + x2r, z + x2r));
			for (int i = 0; i < entities.size(); i++)
			{
				EntityPlayer entity = entities.get(i);
				double ox = entity.field_70165_t - x;
				double oy = entity.field_70163_u - y;
				double oz = entity.field_70161_v - z;
				if (ox * ox + oy * oy + oz * oz <= x2r * x2r)
				{
					entityEnabled(entity);
				}
			}
			break;
		}
	}
	
	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// field_72995_K is the world's client-side flag, so the region is evaluated server-side
		// only.
		if (!field_145850_b.field_72995_K)
		{
			if (field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e))
			{
				updateLogic();
			}
		}
	}
	
	private void entityEnabled(EntityPlayer player)
	{
		MC3DataPlayer.get(player).setMusicOverride(music, priority);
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
		music = tag.func_74779_i("music");
		if (music.equals(""))
		{
			music = null;
		}
		priority = tag.func_74762_e("priority");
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
		if (music != null)
		{
			tag.func_74778_a("music", music);
		}
		else
		{
			tag.func_74778_a("music", "");
		}
		tag.func_74768_a("priority", priority);
	}
	
	public void read(ByteBuf buf)
	{
		mode = buf.readByte();
		relative = buf.readBoolean();
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		// Only the fields the mode uses are on the wire, so this branching must mirror write; mode
		// 2 leaves y2h and z2 unchanged.
		if (mode == 0 || mode == 1)
		{
			y2h = buf.readDouble();
			if (mode == 0)
			{
				z2 = buf.readDouble();
			}
		}
		music = ByteBufUtils.readUTF8String(buf);
		if (music.equals(""))
		{
			music = null;
		}
		priority = buf.readInt();
	}
	
	public void write(ByteBuf buf)
	{
		// read does not consume these three block coordinates, so the receiver must take them
		// before calling read.
		buf.writeInt(field_145851_c);
		buf.writeInt(field_145848_d);
		buf.writeInt(field_145849_e);
		buf.writeBytes(new byte[] { mode });
		buf.writeBoolean(relative);
		buf.writeDouble(x);
		buf.writeDouble(y);
		buf.writeDouble(z);
		buf.writeDouble(x2r);
		if (mode == 0 || mode == 1)
		{
			buf.writeDouble(y2h);
			if (mode == 0)
			{
				buf.writeDouble(z2);
			}
		}
		ByteBufUtils.writeUTF8String(buf, music == null ? "" : music);
		buf.writeInt(priority);
	}
}
