package cylatec.api.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A charged beam shot: its damage is scaled by the charge it was fired with (about 0.47 for a
 * short charge to 1 for a full one).
 */
public abstract class EntityChargedMetroidBolt extends EntityMetroidBolt
{
	protected float charge = 1.0F;

	public EntityChargedMetroidBolt(World world)
	{
		super(world);
	}

	public EntityChargedMetroidBolt(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	public EntityChargedMetroidBolt(World world, EntityLivingBase shooter, float charge)
	{
		super(world, shooter);
		this.charge = charge;
	}

	@Override protected float getDamage(Entity entity)
	{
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
