package cylatec.api.entity.projectile;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.data.LockData;
import cylatec.api.data.LockOn;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A shot that homes in on a lock-on target: a player's shot takes the player's lock, and
 * autoSeek can pick one itself. Subclasses steer with seek before the bolt moves.
 */
public abstract class EntitySeeker extends EntityMetroidBolt
{
	/** The target, or null. */
	protected LockOn lock;

	public EntitySeeker(World world)
	{
		super(world);
	}

	public EntitySeeker(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
		if (shooter instanceof EntityPlayer)
			this.lock = MC3DataPlayer.get((EntityPlayer)shooter).lock;
	}

	public EntitySeeker(World world, EntityPlayer shooter)
	{
		this(world, (EntityLivingBase)shooter);
	}

	/**
	 * Turns the heading toward the target's lock point by at most strength radians, keeping
	 * beamSpeed.
	 * 
	 * @param strength  The largest turn this tick, in radians
	 * @return  Was there a target to seek?
	 */
	public boolean seek(double strength)
	{
		LockData point = this.lock == null ? null : this.lock.getLockOnPosition(this.field_70170_p);
		if (point == null)
			return false;
		double tX = point.x - this.field_70165_t;
		double tY = point.y - this.field_70163_u;
		double tZ = point.z - this.field_70161_v;
		double dis = MathHelper.func_76133_a(tX * tX + tY * tY + tZ * tZ);
		double len = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		if (dis == 0.0D || len == 0.0D)
			return true;
		tX /= dis;
		tY /= dis;
		tZ /= dis;
		double mX = this.field_70159_w / len;
		double mY = this.field_70181_x / len;
		double mZ = this.field_70179_y / len;
		double angle = Math.acos(Math.max(-1.0D, Math.min(1.0D, mX * tX + mY * tY + mZ * tZ)));
		double sin = Math.sin(angle);
		double speed = this.beamSpeed();
		if (angle <= strength)
		{
			this.field_70159_w = tX * speed;
			this.field_70181_x = tY * speed;
			this.field_70179_y = tZ * speed;
		}
		else if (sin > 1.0E-6D)
		{
			// Along the great circle from the heading to the target, strength of the way.
			double a = Math.sin(angle - strength) / sin;
			double b = Math.sin(strength) / sin;
			this.field_70159_w = (mX * a + tX * b) * speed;
			this.field_70181_x = (mY * a + tY * b) * speed;
			this.field_70179_y = (mZ * a + tZ * b) * speed;
		}
		return true;
	}

	/**
	 * Without a target, locks on the nearest living entity within range and inside the cone
	 * ahead (the cosine of the angle to it is at least coneCos). The shooter is never picked.
	 * 
	 * @return  Is there a target now?
	 */
	@SuppressWarnings("unchecked") public boolean autoSeek(double range, double coneCos)
	{
		if (this.lock != null && this.lock.getLockOnPosition(this.field_70170_p) != null)
			return true;
		double speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70181_x * this.field_70181_x + this.field_70179_y * this.field_70179_y);
		if (speed == 0.0D)
			return false;
		EntityLivingBase thrower = this.getThrower();
		EntityLivingBase best = null;
		double bestDis = range;
		List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(range, range, range));
		for (EntityLivingBase entity : list)
		{
			if (entity == thrower || !entity.func_70089_S())
				continue;
			double dX = entity.field_70165_t - this.field_70165_t;
			double dY = entity.field_70163_u + entity.field_70131_O * 0.5D - this.field_70163_u;
			double dZ = entity.field_70161_v - this.field_70161_v;
			double dis = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
			if (dis == 0.0D || dis > bestDis)
				continue;
			if ((dX * this.field_70159_w + dY * this.field_70181_x + dZ * this.field_70179_y) / (dis * speed) >= coneCos)
			{
				best = entity;
				bestDis = dis;
			}
		}
		if (best == null)
			return false;
		this.lock = new LockOn(best, (byte)0);
		return true;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		if (tag.func_74764_b("lock"))
			this.lock = LockOn.readFromNBT(tag.func_74775_l("lock"), this.field_70170_p);
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		if (this.lock != null)
		{
			NBTTagCompound lockTag = new NBTTagCompound();
			LockOn.writeToNBT(this.lock, lockTag);
			tag.func_74782_a("lock", lockTag);
		}
	}
}
