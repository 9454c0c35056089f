/*
 * A power bomb that stays still. Each func_70071_h_ call runs explode once field_70173_aa reaches
 * 30, and the bomb removes itself with func_70106_y once the counter reaches 80. The blast is an
 * ellipsoid that grows with the counter: over those 50 counts the horizontal radius rises from 0
 * to 9 and the vertical radius from 0 to 6. Each explode call damages the entities inside it and
 * zeroes their movement fields unless they are players. Where field_72995_K is false, it also
 * damages or clears the blocks inside. Thrower tracking and saving work as in the small bomb.
 */
package cylatec.entity.projectile.bomb;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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

public class EntityPowerBomb extends Entity 
{
	private EntityLivingBase thrower;
	private UUID throwerID;

	public EntityPowerBomb(World worldIn) 
	{
		super(worldIn);
	}

	public EntityPowerBomb(World world, double x, double y, double z)
	{
		super(world);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	public EntityPowerBomb(World world, EntityLivingBase thrower)
	{
		super(world);
		this.setThrower(thrower);
		this.field_70165_t = thrower.field_70165_t;
		this.field_70163_u = thrower.field_70163_u;
		this.field_70161_v = thrower.field_70161_v;
	}

	public EntityPowerBomb(World world, EntityLivingBase thrower, double x, double y, double z) 
	{
		super(world);
		this.setThrower(thrower);
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}


	@SideOnly(Side.CLIENT) @Override public int func_70070_b(float partialTick)
	{
		return 255;
	}

	@Override public void func_70071_h_() 
	{
		// Both checks run in the same call, so at 80 the bomb explodes once more at full size
		// before it is removed.
		if(this.field_70173_aa >= 30)
		{
			this.explode();
		}
		if(this.field_70173_aa >= 80)
		{
			this.func_70106_y();
		}
	}

	@SuppressWarnings("unchecked") public void explode()
	{
		// scale rises by 0.02 per count. At a count of 55 it is 25/50 = 0.5, which gives hrad 4.5
		// and vrad 3.
		double scale = (field_70173_aa-30)/(double)(50D);
		double hrad = 9D*scale;
		double vrad = 6D*scale;
		// For any nonzero scale this is (9/6)^2 = 2.25. That fixed factor stretches vertical
		// offsets so both tests below can compare against hrad squared alone.
		double hvrs = (hrad/vrad);
		hvrs *= hvrs;



		List<Entity> list = this.field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(
				this.field_70165_t - hrad, 
				this.field_70163_u - vrad, 
				this.field_70161_v - hrad, 
				this.field_70165_t + hrad, 
				this.field_70163_u + vrad, 
				this.field_70161_v + hrad));
		list.remove(getThrower());
		Iterator<Entity> iterator = list.iterator();

		while (iterator.hasNext())
		{
			Entity entity = iterator.next();

			double dis1 = entity.field_70121_D.field_72336_d - this.field_70165_t;
			double dis2 = entity.field_70121_D.field_72340_a - this.field_70165_t;
			// Gap on one axis between the bomb's position and the entity's box. It is 0 when the
			// two faces lie on opposite sides of the position; otherwise it is the distance to the
			// nearer face, so faces at +2 and +3 give 2.
			double disx = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));	

			dis1 = entity.field_70121_D.field_72337_e - this.field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b - this.field_70163_u;
			double disy = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));		
			
			dis1 = entity.field_70121_D.field_72334_f - this.field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c - this.field_70161_v;
			double disz = ((dis1 < 0) ^ (dis2 < 0)) ? 0 : Math.min(Math.abs(dis1), Math.abs(dis2));
			
			// Ellipsoid test: the vertical distance is scaled up to the horizontal radius
			double currentdis = disx*disx + disz*disz + disy*disy*hvrs;
			
			if(currentdis <= hrad*hrad)
			{
				entity.field_70172_ad = 0;
				DamageSource src = MC3DamageSources.causePowerbombDamage(this);
				float damage = Settings.powerBombDamage;
				// The base Settings.powerBombDamage is replaced only when both the source and the
				// entity implement the damage-type interfaces. A result of 0 or less skips the
				// hit, but the field reset below still runs.
				if(src instanceof IMetroidDamageSource && entity instanceof IEntityDamageSpecific)
				{
					damage = ((IEntityDamageSpecific)entity).getResultingDamage(((IMetroidDamageSource)src).damageType(), damage);
				}
				if(damage > 0)
				{
					if(entity instanceof EntityLivingBase)
						MC3EntityHelper.damageEntity((EntityLivingBase)entity, src, damage, true);
					else
						entity.func_70097_a(src, damage);
				}

				// Players keep their values. Every other entity in range has these three fields
				// zeroed on each call, whatever damage was dealt.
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

			// Block bounds come from the same radii. Y is clamped to 0..255, so the loops stay
			// inside that height range.
			int mnX = MathHelper.func_76128_c(this.field_70165_t - hrad);
			int mnY = MathHelper.func_76128_c(this.field_70163_u - vrad);
			int mnZ = MathHelper.func_76128_c(this.field_70161_v - hrad);
			int mxX = MathHelper.func_76128_c(this.field_70165_t + hrad);
			int mxY = MathHelper.func_76128_c(this.field_70163_u + vrad);
			int mxZ = MathHelper.func_76128_c(this.field_70161_v + hrad);

			if(mnY < 0) mnY = 0;
			if(mxY > 255) mxY = 255;
			
			boolean mobGriefing = this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");

			EntityLivingBase thrower = this.getThrower();

			// Blocks whose explosion resistance is above 1500, or whose func_149712_f result is
			// -1, are left in place.
			int maxDamage = 1500;
			
			for (int x = mnX; x <= mxX; ++x)
			{
				for (int z = mnZ; z <= mxZ; ++z)
				{
					for (int y = mnY; y <= mxY; ++y)
					{
						double oX = x - this.field_70165_t;
						double oY = y - this.field_70163_u;
						double oZ = z - this.field_70161_v;
						// Same ellipsoid test as for entities, measured from each integer block
						// coordinate. With hrad 9, a block 9 away on X passes at 81 <= 81; so does
						// a block 6 above the centre, since 36 * 2.25 = 81.
						double mod = oX*oX + oZ*oZ + oY*oY*hvrs;
						
						if (mod <= hrad*hrad)
						{
							Block block = this.field_70170_p.func_147439_a(x, y, z);

							if(block != Blocks.field_150350_a) //Do for non-air blocks
							{

								// IBlockDamageable blocks always receive level 10, even when
								// mobGriefing is off. Other blocks are set to
								// Blocks.field_150350_a only when all three conditions hold.
								if(block instanceof IBlockDamageable) //Use the IBlockDamageable method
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
	}

	@Override protected void func_70088_a()
	{
		this.field_70158_ak = true;
		this.field_70145_X = true;
		// 18 by 12 is exactly twice the full radii 9 and 6, so the box spans the largest blast.
		this.func_70105_a(18f, 12f);
	}

	@Override protected void func_70105_a(float width, float height) 
	{
		// The box is rebuilt around the current position only when the size changes. For example,
		// width 18 at x = 100 gives X faces at 91 and 109.
		if (width != this.field_70130_N || height != this.field_70131_O)
		{
			this.field_70130_N = width;
			this.field_70131_O = height;
			// Keep the bounding box centred on the position
			this.field_70121_D.field_72340_a = this.field_70165_t - width / 2f;
			this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + (double)width;
			this.field_70121_D.field_72338_b = this.field_70163_u - height / 2f;
			this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + (double)height;
			this.field_70121_D.field_72339_c = this.field_70161_v - width / 2f;
			this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + (double)width;
		}

		// width % 2 selects one of SIZE_1 to SIZE_6 for field_70168_am. For width 18 the remainder
		// is 0, so SIZE_1.
		float remainder = width % 2f;

		if (remainder < 0.375)
			this.field_70168_am = EnumEntitySize.SIZE_1;
		else if (remainder < 0.75)
			this.field_70168_am = EnumEntitySize.SIZE_2;
		else if (remainder < 1)
			this.field_70168_am = EnumEntitySize.SIZE_3;
		else if (remainder < 1.375)
			this.field_70168_am = EnumEntitySize.SIZE_4;
		else if (remainder < 1.75)
			this.field_70168_am = EnumEntitySize.SIZE_5;
		else
			this.field_70168_am = EnumEntitySize.SIZE_6;
	}

	@Override public void func_70037_a(NBTTagCompound tag)
	{
		this.field_70173_aa = tag.func_74762_e("ticksAlive");
		long most = tag.func_74763_f("throwerMost");
		long least = tag.func_74763_f("throwerLeast");
		this.throwerID = new UUID(most, least);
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
