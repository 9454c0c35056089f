package cylatec.api.entity.projectile;

import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

import cylatec.api.block.IBlockDamageable;
import cylatec.api.entity.IEntityDamageSpecific;
import cylatec.api.util.APIUtils;
import cylatec.api.util.IntersectData;
import cylatec.init.MC3DamageSources;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The base of the beam shots. A bolt leaves its shooter's eyes along the look, at beamSpeed() with
 * getInitialError() of spread, and flies straight without gravity. Each tick it traces its path:
 * everything it meets is hit in order, entities take beamDamage() of typed beam damage, and the
 * first hit whose hook returns true stops it there, plays the hit sound and calls onFinalImpact().
 * It dies after lifetime() ticks.
 */
public abstract class EntityMetroidBolt extends Entity
{
	private EntityLivingBase thrower;
	private UUID throwerID;

	public EntityMetroidBolt(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
	}

	public EntityMetroidBolt(World world, EntityLivingBase shooter)
	{
		this(world);
		this.setThrower(shooter);
		this.func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		float yaw = this.field_70177_z / 180.0F * (float)Math.PI;
		float pitch = this.field_70125_A / 180.0F * (float)Math.PI;
		this.setThrowableHeading(
			-MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch),
			-MathHelper.func_76126_a(pitch),
			MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch),
			this.beamSpeed(), this.getInitialError());
	}

	/**
	 * @return  The damage type bits of the damage source
	 */
	public abstract int damageType();

	/**
	 * @param entity  The entity hit
	 * @return  The damage dealt to it
	 */
	public abstract float beamDamage(Entity entity);

	/**
	 * @return  The sound played where the bolt stops
	 */
	public abstract String hitSound();

	/**
	 * @return  How many ticks the bolt lives
	 */
	public abstract int lifetime();

	/**
	 * @return  The distance flown each tick
	 */
	public abstract float beamSpeed();

	/**
	 * Called for each entity hit, after its damage.
	 * 
	 * @return  Does the bolt stop here?
	 */
	public boolean impactEntity(Entity entity, IntersectData impact)
	{
		return true;
	}

	/**
	 * Called for each block hit, after an IBlockDamageable block was damaged.
	 * 
	 * @return  Does the bolt stop here?
	 */
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData impact)
	{
		return true;
	}

	/**
	 * The light aura mode a hit light aura takes.
	 * 
	 * @param current  The mode it has
	 * @return  The new mode, or -1 to leave it
	 */
	public byte getLightAuraMode(byte current)
	{
		return -1;
	}

	/**
	 * @return  The spread at launch, as the inaccuracy of setThrowableHeading
	 */
	public float getInitialError()
	{
		return 1.0F;
	}

	/**
	 * @return  Does the bolt fly and hit this tick?
	 */
	public boolean doMovement()
	{
		return true;
	}

	public float hitSoundVolume()
	{
		return 1.0F;
	}

	/**
	 * Called where the bolt stopped, after the hit sound. By default the bolt dies.
	 */
	public void onFinalImpact(IntersectData impact)
	{
		this.func_70106_y();
	}

	public DamageSource getBeamDamage()
	{
		return MC3DamageSources.causeBeamDamage(this);
	}

	/**
	 * The damage an entity takes from a hit; beamDamage unless a subclass scales it.
	 */
	protected float getDamage(Entity entity)
	{
		return this.beamDamage(entity);
	}

	/**
	 * Points the bolt along (x, y, z) at speed, spread by inaccuracy.
	 */
	public void setThrowableHeading(double x, double y, double z, float speed, float inaccuracy)
	{
		double len = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / len + this.field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		this.field_70159_w = x * speed;
		this.field_70181_x = y * speed;
		this.field_70179_y = z * speed;
		this.updateRotation();
	}

	/**
	 * Turns the bolt to face its motion.
	 */
	private void updateRotation()
	{
		double horizontal = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
		this.field_70177_z = (float)(Math.atan2(this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
		this.field_70125_A = (float)(Math.atan2(this.field_70181_x, horizontal) * 180.0D / Math.PI);
	}

	@Override protected void func_70088_a()
	{
	}

	@Override public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70173_aa > this.lifetime())
		{
			this.func_70106_y();
			return;
		}
		if (!this.doMovement())
			return;

		EntityLivingBase thrower = this.getThrower();
		LinkedList<IntersectData> hits = APIUtils.rayTrace(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
			this.field_70159_w, this.field_70181_x, this.field_70179_y, this, thrower);
		// Nearest first, so that what stops the bolt shields what lies behind.
		Collections.sort(hits, new Comparator<IntersectData>()
		{
			@Override public int compare(IntersectData a, IntersectData b)
			{
				return Double.compare(a.d1, b.d1);
			}
		});

		for (IntersectData hit : hits)
		{
			if (hit.entity != null ? this.hitEntity(hit.entity, hit) : this.hitBlock(hit))
			{
				this.func_70107_b(this.field_70165_t + this.field_70159_w * hit.d1, this.field_70163_u + this.field_70181_x * hit.d1, this.field_70161_v + this.field_70179_y * hit.d1);
				this.func_85030_a(this.hitSound(), this.hitSoundVolume(), 1.0F);
				this.onFinalImpact(hit);
				return;
			}
		}

		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.updateRotation();
	}

	private boolean hitEntity(Entity entity, IntersectData hit)
	{
		DamageSource source = this.getBeamDamage();
		float damage = this.getDamage(entity);
		if (entity instanceof IEntityDamageSpecific)
			damage = ((IEntityDamageSpecific)entity).getResultingDamage(this.damageType(), damage);
		if (damage > 0)
		{
			// Every shot counts, however fast they come.
			entity.field_70172_ad = 0;
			entity.func_70097_a(source, damage);
		}
		return this.impactEntity(entity, hit);
	}

	private boolean hitBlock(IntersectData hit)
	{
		Block block = this.field_70170_p.func_147439_a(hit.bX, hit.bY, hit.bZ);
		if (!this.field_70170_p.field_72995_K && block instanceof IBlockDamageable)
			((IBlockDamageable)block).damaged(this.field_70170_p, hit.bX, hit.bY, hit.bZ, this.damageType(), this.getThrower());
		return this.impactBlock(block, hit.bX, hit.bY, hit.bZ, hit);
	}

	public void setThrower(EntityLivingBase entity)
	{
		this.thrower = entity;
		this.throwerID = entity.func_110124_au();
	}

	/**
	 * @return  The shooter, looked up by its UUID after loading; null when it is not in the world
	 */
	@SuppressWarnings("unchecked") public EntityLivingBase getThrower()
	{
		if (this.thrower == null && this.throwerID != null)
		{
			for (Entity e : (List<Entity>)this.field_70170_p.field_72996_f)
				if (e instanceof EntityLivingBase && e.func_110124_au().equals(this.throwerID))
					return (EntityLivingBase)e;
		}
		return this.thrower;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		this.field_70173_aa = tag.func_74762_e("ticksAlive");
		if (tag.func_74764_b("throwerMost"))
			this.throwerID = new UUID(tag.func_74763_f("throwerMost"), tag.func_74763_f("throwerLeast"));
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("ticksAlive", this.field_70173_aa);
		if (this.throwerID != null)
		{
			tag.func_74772_a("throwerMost", this.throwerID.getMostSignificantBits());
			tag.func_74772_a("throwerLeast", this.throwerID.getLeastSignificantBits());
		}
	}
}
