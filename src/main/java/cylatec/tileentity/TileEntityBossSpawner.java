/*
 * Spawns a configured boss when players enter a region and removes it when they leave, once
 * func_72864_z has passed at the block's coordinates. Activation latches: active stays set until
 * the boss dies or spawning fails. Each server tick updateLogic recomputes lastCheck; its rise
 * from false to true triggers spawn and its fall triggers despawn. While a living boss exists,
 * players in the region get its music at Integer.MAX_VALUE priority. A boss alive at save time is
 * stored under "entity" and re-created from needsSpawn on the first tick after loading.
 */
package cylatec.tileentity;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.utils.Util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class TileEntityBossSpawner extends TileEntity
{
	public byte mode = 0;
	public boolean relative = true;
	/**
	 * Occupancy from the previous check, kept across ticks and NBT so an already occupied region
	 * does not spawn again.
	 */
	public boolean lastCheck = false;
	public double x = 0;
	public double y = 0;
	public double z = 0;
	public double x2r = 0;
	public double y2h = 0;
	public double z2 = 0;
	public double spawnX = 0;
	public double spawnY = 0;
	public double spawnZ = 0;
	public Class<? extends EntityLivingBase> toSpawn;
	public NBTTagCompound spawnTag = new NBTTagCompound();
	public String music;
	public EntityLivingBase boss;
	public boolean active = false;
	/**
	 * Boss data restored by func_145839_a and turned into an entity on the next server tick; null
	 * when nothing is pending.
	 */
	public NBTTagCompound needsSpawn = null;
	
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
				// entityEnabled always returns true, so count ends true exactly when some player
				// passes the shape test.
				if (entityEnabled(entities.get(i))) count = true;
			}
			break;
		case 1: // CYLINDER
			entities = field_145850_b.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(x - x2r, y, z - x2r, x + x2r, y + y2h, z + x2r));
			for (int i = 0; i < entities.size(); i++)
			{
				EntityPlayer entity = entities.get(i);
				double ox = entity.field_70165_t - x;
				double oz = entity.field_70161_v - z;
				if (ox * ox + oz * oz <= x2r * x2r)
				{
					if (entityEnabled(entity)) count = true;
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
					if (entityEnabled(entity)) count = true;
				}
			}
			break;
		}
		lastCheck = count;
	}
	
	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if (!field_145850_b.field_72995_K)
		{
			// Any loaded entity with the same persistent ID is removed before the restored boss is
			// added, so only one copy remains. needsSpawn is cleared even when the tag yields no
			// living entity.
			if (needsSpawn != null)
			{
				if (needsSpawn.func_74764_b("id"))
				{
					Entity entity = EntityList.func_75615_a(needsSpawn, field_145850_b);
					if (entity instanceof EntityLivingBase)
					{
						for (Entity other : (List<Entity>)field_145850_b.field_72996_f)
						{
							if (other.getPersistentID().equals(entity.getPersistentID()))
							{
								other.func_70106_y();
							}
						}
						field_145850_b.func_72838_d(boss = (EntityLivingBase)entity);
					}
				}
				needsSpawn = null;
			}
			if (active)
			{
				// prev holds the previous tick's occupancy, telling a fresh entry apart from a
				// region that stays occupied.
				boolean prev = lastCheck;
				updateLogic();
				if (lastCheck)
				{
					// Occupied on both ticks with a boss: once it has field_70729_aU or
					// field_70128_L set, the spawner deactivates and forgets it. A fresh entry, or
					// occupancy with no boss, spawns a new one.
					if (prev && boss != null)
					{
						if (boss.field_70729_aU || boss.field_70128_L)
						{
							active = false;
							boss = null;
						}
					}
					else
					{
						spawn();
					}
				}
				else
				{
					// The boss is removed but active stays set, so the next player to enter spawns
					// it again.
					despawn();
				}
			}
			else
			{
				// Cleared while inactive so the first occupied tick after reactivation counts as
				// an entry.
				lastCheck = false;
				if (field_145850_b.func_72864_z(field_145851_c, field_145848_d, field_145849_e))
				{
					active = true;
				}
			}
		}
	}
	
	public void spawn()
	{
		despawn();
		try
		{
			// toSpawn needs a public constructor taking World; a null toSpawn or a missing
			// constructor lands in the catch, which turns the spawner off.
			boss = toSpawn.getConstructor(World.class).newInstance(field_145850_b);
			NBTTagCompound tag = new NBTTagCompound();
			// The entity's own data is written out, merged with spawnTag and loaded back, so
			// spawnTag is applied together with a full set of the entity's fields.
			boss.func_70109_d(tag);
			tag = Util.mergeTags(tag, spawnTag);
			boss.func_70020_e(tag);
			double x = this.spawnX;
			double y = this.spawnY;
			double z = this.spawnZ;
			if (relative)
			{
				x += field_145851_c;
				y += field_145848_d;
				z += field_145849_e;
			}
			boss.func_70107_b(x, y, z);
			field_145850_b.func_72838_d(boss);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			this.active = false;
		}
	}
	
	public void despawn()
	{
		if (boss != null)
		{
			boss.func_70106_y();
			boss = null;
		}
	}
	
	private boolean entityEnabled(EntityPlayer player)
	{
		// The music is pushed only while a boss exists and lacks field_70128_L; the true result
		// does not depend on it.
		if (boss != null && !boss.field_70128_L)
		{
			MC3DataPlayer.get(player).setMusicOverride(music, Integer.MAX_VALUE);
		}
		return true;
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		lastCheck = tag.func_74767_n("lastCheck");
		mode = tag.func_74771_c("mode");
		relative = tag.func_74767_n("relative");
		x = tag.func_74769_h("cx");
		y = tag.func_74769_h("cy");
		z = tag.func_74769_h("cz");
		x2r = tag.func_74769_h("x2r");
		y2h = tag.func_74769_h("y2h");
		z2 = tag.func_74769_h("z2");
		spawnX = tag.func_74769_h("spawnX");
		spawnY = tag.func_74769_h("spawnY");
		spawnZ = tag.func_74769_h("spawnZ");
		NBTTagCompound entityTag = tag.func_74775_l("entity");
		// A missing "entity" compound yields a tag without id, since func_145841_b writes it only
		// while a boss exists.
		if (entityTag.func_74764_b("id"))
		{
			needsSpawn = entityTag;
		}
		spawnTag = tag.func_74775_l("spawnTag");
		music = tag.func_74779_i("music");
		if (music.equals(""))
		{
			music = null;
		}
		String entityName = tag.func_74779_i("toSpawn");
		// field_75625_b maps names to classes; unknown names or classes that are not
		// EntityLivingBase leave toSpawn null, which makes a later spawn fail and deactivate.
		Class clazz = (Class)EntityList.field_75625_b.get(entityName);
		if (clazz != null && EntityLivingBase.class.isAssignableFrom(clazz))
		{
			toSpawn = (Class<? extends EntityLivingBase>)clazz;
		}
		else
		{
			toSpawn = null;
		}
		active = tag.func_74767_n("active");
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("lastCheck", lastCheck);
		tag.func_74774_a("mode", mode);
		tag.func_74757_a("relative", relative);
		tag.func_74780_a("cx", x);
		tag.func_74780_a("cy", y);
		tag.func_74780_a("cz", z);
		tag.func_74780_a("x2r", x2r);
		tag.func_74780_a("y2h", y2h);
		tag.func_74780_a("z2", z2);
		tag.func_74780_a("spawnX", spawnX);
		tag.func_74780_a("spawnY", spawnY);
		tag.func_74780_a("spawnZ", spawnZ);
		if (boss != null)
		{
			NBTTagCompound entityTag = new NBTTagCompound();
			boss.func_70109_d(entityTag);
			// The id lets EntityList.func_75615_a rebuild the boss from this tag after loading.
			entityTag.func_74778_a("id", boss.func_70022_Q());
			tag.func_74782_a("entity", entityTag);
		}
		tag.func_74782_a("spawnTag", spawnTag);
		if (music != null)
		{
			tag.func_74778_a("music", music);
		}
		else
		{
			tag.func_74778_a("music", "");
		}
		
		String entityName = (String)EntityList.field_75626_c.get(toSpawn);
		if (entityName == null)
		{
			entityName = "";
		}
		tag.func_74778_a("toSpawn", entityName);
		tag.func_74757_a("active", active);
	}
	
	public void read(ByteBuf buf)
	{
		mode = buf.readByte();
		relative = buf.readBoolean();
		x = buf.readDouble();
		y = buf.readDouble();
		z = buf.readDouble();
		x2r = buf.readDouble();
		// Mirrors write's mode-dependent layout; active, lastCheck and the boss are not in the
		// packet and keep their values.
		if (mode == 0 || mode == 1)
		{
			y2h = buf.readDouble();
			if (mode == 0)
			{
				z2 = buf.readDouble();
			}
		}
		spawnX = buf.readDouble();
		spawnY = buf.readDouble();
		spawnZ = buf.readDouble();
		String selected = ByteBufUtils.readUTF8String(buf);
		Class clazz = (Class)EntityList.field_75625_b.get(selected);
		if (clazz != null && EntityLivingBase.class.isAssignableFrom(clazz))
		{
			toSpawn = (Class<? extends EntityLivingBase>)clazz;
		}
		else
		{
			toSpawn = null;
		}
		spawnTag = ByteBufUtils.readTag(buf);
		music = ByteBufUtils.readUTF8String(buf);
		if (music.equals(""))
		{
			music = null;
		}
	}
	
	public void write(ByteBuf buf)
	{
		// As in TileEntityBGMSetter, read does not consume these three ints, so the receiver takes
		// them first.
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
		buf.writeDouble(spawnX);
		buf.writeDouble(spawnY);
		buf.writeDouble(spawnZ);
		String name = toSpawn == null ? null : (String)EntityList.field_75626_c.get(toSpawn);
		if (name == null)
		{
			name = "";
		}
		ByteBufUtils.writeUTF8String(buf, name);
		ByteBufUtils.writeTag(buf, spawnTag);
		ByteBufUtils.writeUTF8String(buf, music == null ? "" : music);
	}
}
