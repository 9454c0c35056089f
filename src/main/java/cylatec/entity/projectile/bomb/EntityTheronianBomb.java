/*
 * Each tick, explode runs on both sides with a radius that grows in step with field_70173_aa, and
 * it hurts every entity inside an upright ellipsoid except the thrower. On the server it also
 * breaks or damages the blocks newly reached. The entity is removed after the blast at 100. The
 * thrower is kept both as a reference and as a UUID, and only the UUID and the age are saved.
 */
package cylatec.entity.projectile.bomb;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import cylatec.Settings;
import cylatec.api.IMetroidDamageSource;
import cylatec.api.block.IBlockDamageable;
import cylatec.api.entity.IEntityDamageSpecific;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The power bomb's far larger kin: its blast grows from the first tick to 150 across and 100 high
 * at tick 100, when it is removed.
 */
public class EntityTheronianBomb extends Entity 
{
	private EntityLivingBase thrower;
	/**
	 * getThrower does not store what it finds, so while thrower is null each call scans the world
	 * again.
	 */
	private UUID throwerID;

	public EntityTheronianBomb(World worldIn) 
	{
		super(worldIn);
	}

	public EntityTheronianBomb(World world, EntityLivingBase thrower, double x, double y, double z) 
	{
		super(world);
		// The thrower must not be null, as setThrower reads its UUID.
		this.setThrower(thrower);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	@Override public void func_70071_h_() 
	{
		// The blast runs before the age check, so the last tick still hits at full size.
		this.explode();
		if(this.field_70173_aa >= 100)
		{
			this.func_70106_y();
		}
	}

	@SuppressWarnings("unchecked") public void explode()
	{
		// Scale goes from 0 at tick 0 to 1 at 100, as in the renderer.
		double scale = field_70173_aa/100D;
		// Example at tick 50: scale 0.5, hrad 75 and vrad 50. The query box has that size, and the
		// finer ellipsoid test comes below.
		double hrad = 150D*scale;
		double vrad = 100D*scale;
		// The vertical distance is scaled up by (150/100)² to the horizontal radius.
		double hvrs = 2.25D;

		List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(
				this.field_70165_t - hrad, 
				this.field_70163_u - vrad, 
				this.field_70161_v - hrad, 
				this.field_70165_t + hrad, 
				this.field_70163_u + vrad, 
				this.field_70161_v + hrad));
		// The thrower is neither hurt nor stopped; with no known thrower, nothing is removed.
		list.remove(getThrower());
		Iterator<Entity> iterator = list.iterator();

		while (iterator.hasNext())
		{
			Entity entity = iterator.next();

			// Gap from the centre to the nearer face on each axis, 0 when the box spans the centre.
			double dis1 = entity.field_70121_D.field_72336_d - this.field_70165_t;
			double dis2 = entity.field_70121_D.field_72340_a - this.field_70165_t;
			// The XOR is true when the two faces lie on opposite sides of the centre. Faces 3 and
			// 5 blocks east give 3; faces 1 west and 2 east give 0.
			double disx = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));	

			dis1 = entity.field_70121_D.field_72337_e - this.field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b - this.field_70163_u;
			double disy = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));		

			dis1 = entity.field_70121_D.field_72334_f - this.field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c - this.field_70161_v;
			double disz = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));

			// Example at tick 50 (hrad 75): gaps of 60 sideways and 20 up give 3600 + 400·2.25 =
			// 4500, under 5625, so the entity is hit.
			if(disx*disx + disz*disz + disy*disy*hvrs <= hrad*hrad)
			{
				entity.field_70172_ad = 0;
				DamageSource src = MC3DamageSources.causeTheronianBombDamage(this);
				float damage = Settings.powerBombDamage;
				if(src instanceof IMetroidDamageSource && entity instanceof IEntityDamageSpecific)
				{
					damage = ((IEntityDamageSpecific)entity).getResultingDamage(((IMetroidDamageSource)src).damageType(), damage);
				}
				// A damage-specific entity can lower the damage to 0 or below. It then takes no
				// hit but is still stopped.
				if(damage > 0)
				{
					if(entity instanceof EntityLivingBase)
						MC3EntityHelper.damageEntity((EntityLivingBase)entity, src, damage, true);
					else
						entity.func_70097_a(src, damage);
				}

				// Non-players inside have their motion zeroed on every tick they are reached,
				// which holds them in place; players keep theirs.
				if(!(entity instanceof EntityPlayer))
				{
					entity.field_70159_w = 0;
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
				}
			}
		}
		if (!this.field_70170_p.field_72995_K)
		{
			// Unlike the power bomb, only the shell the blast grew through since the last tick is
			// visited: the whole volume would be millions of blocks a tick.
			double prev = 150D*(field_70173_aa - 1)/100D;
			// On the first tick prev2 is -1, so no block counts as already blasted and the whole
			// small volume is visited.
			double prev2 = prev > 0 ? prev*prev : -1;

			int mnX = MathHelper.func_76128_c(this.field_70165_t - hrad);
			int mnZ = MathHelper.func_76128_c(this.field_70161_v - hrad);
			int mxX = MathHelper.func_76128_c(this.field_70165_t + hrad);
			int mxZ = MathHelper.func_76128_c(this.field_70161_v + hrad);

			boolean mobGriefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");

			EntityLivingBase thrower = this.getThrower();

			// Blocks with explosion resistance above this, or with hardness -1, are left standing.
			int maxDamage = 1500;

			for (int x = mnX; x <= mxX; ++x)
			{
				for (int z = mnZ; z <= mxZ; ++z)
				{
					// Measured from block corners, as the power bomb does.
					double oX = x - this.field_70165_t;
					double oZ = z - this.field_70161_v;
					double h = oX*oX + oZ*oZ;
					if (h > hrad*hrad)
						continue;
					// Solves h + oY²·2.25 = hrad² for oY, the ellipsoid's half-height over this
					// column, then clamps to heights 0 to 255. At the centre column with hrad 75
					// it gives 50.
					double reach = Math.sqrt((hrad*hrad - h)/hvrs);
					int mnY = Math.max(0, MathHelper.func_76143_f(this.field_70163_u - reach));
					int mxY = Math.min(255, MathHelper.func_76128_c(this.field_70163_u + reach));

					for (int y = mnY; y <= mxY; ++y)
					{
						double oY = y - this.field_70163_u;
						if (h + oY*oY*hvrs <= prev2)
						{
							// Inside last tick's blast: skip to its top in this column.
							y = MathHelper.func_76128_c(this.field_70163_u + Math.sqrt((prev2 - h)/hvrs));
							continue;
						}

						Block block = this.field_70170_p.func_147439_a(x, y, z);

						if(block != Blocks.field_150350_a)
						{
							// Damageable blocks are told of a hit of 10 and the thrower even when
							// mobGriefing is off. Other blocks turn to air only when mobGriefing
							// is on.
							if(block instanceof IBlockDamageable)
								((IBlockDamageable)block).damaged(this.field_70170_p, x, y, z, 10, thrower);
							else if(mobGriefing && block.func_149712_f(field_70170_p, x, y, z) != -1f && block.getExplosionResistance(this, field_70170_p, x, y, z, field_70165_t, field_70163_u, field_70161_v) <= maxDamage)
							{
								this.field_70170_p.func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
							}
						}
					}
				}
			}
		}
	}

	@Override protected void func_70088_a()
	{
		this.field_70158_ak = true;
		this.field_70145_X = true;
	}

	@Override public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70173_aa = tag.func_74762_e("ticksAlive");
		if(tag.func_74764_b("throwerMost"))
			this.throwerID = new UUID(tag.func_74763_f("throwerMost"), tag.func_74763_f("throwerLeast"));
	}

	@Override public void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("ticksAlive", field_70173_aa);
		if(this.throwerID != null)
		{
			tag.func_74772_a("throwerMost", this.throwerID.getMostSignificantBits());
			tag.func_74772_a("throwerLeast", this.throwerID.getLeastSignificantBits());
		}
	}

	@Override public boolean shouldRenderInPass(int pass) {return pass==1;}

	public void setThrower(EntityLivingBase entity)
	{
		this.thrower = entity;
		this.throwerID = entity.func_110124_au();
	}

	@SuppressWarnings("unchecked") public EntityLivingBase getThrower()
	{
		if(this.thrower == null && this.throwerID != null)
		{
			for(Entity e : (List<Entity>)this.field_70170_p.field_72996_f)
				if(e instanceof EntityLivingBase && e.func_110124_au().equals(this.throwerID))
					return (EntityLivingBase)e;
		}
		return this.thrower;
	}
}
