/*
 * Adds a charge multiplier to seeking shots. The inherited hit path asks getDamage for each entity
 * struck, and this class answers with beamDamage scaled by charge. The charge is saved and loaded
 * with the bolt's other NBT data, after the parent's fields.
 */
package cylatec.api.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A charged seeking shot: a seeker whose damage is scaled by its charge, as
 * EntityChargedMetroidBolt's is.
 */
public abstract class EntityChargedSeeker extends EntitySeeker
{
	/**
	 * The default of 1 leaves damage unscaled for constructors that take no charge.
	 */
	protected float charge = 1.0F;

	public EntityChargedSeeker(World world)
	{
		super(world);
	}

	public EntityChargedSeeker(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	public EntityChargedSeeker(World world, EntityPlayer shooter)
	{
		super(world, shooter);
	}

	public EntityChargedSeeker(World world, EntityLivingBase shooter, float charge)
	{
		super(world, shooter);
		this.charge = charge;
	}

	@Override protected float getDamage(Entity entity)
	{
		// For example, beamDamage 6 at charge 0.5 deals 3, before any IEntityDamageSpecific
		// adjustment.
		return this.beamDamage(entity) * this.charge;
	}

	@Override protected void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.charge = tag.func_74760_g("charge");
	}

	@Override protected void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74776_a("charge", this.charge);
	}
}
