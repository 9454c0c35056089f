/*
 * A beam shot whose damage is a byte fixed by the shooter when it is built, saved to and restored
 * from NBT under "damage" so that a reloaded pulse hits as hard.
 */
package cylatec.entity.projectile;

import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An energy pulse shot by a mob, as the fire bolt is: its damage is given by the shooter.
 */
public class EntityPulse extends EntityMetroidBolt
{
	/**
	 * Stays 0 when built by the world-only constructor, until the NBT read replaces it.
	 */
	byte damage = 0;

	public EntityPulse(World worldIn) 
	{
		super(worldIn);
	}
	public EntityPulse(World worldIn, EntityLivingBase shooter, byte damage)
	{
		super(worldIn, shooter);
		this.damage = damage;
	}

	@Override public void func_70014_b(NBTTagCompound tagCompound) 
	{
		super.func_70014_b(tagCompound);
		tagCompound.func_74774_a("damage", damage);
	}

	@Override public void func_70037_a(NBTTagCompound tagCompound) 
	{
		super.func_70037_a(tagCompound);
		damage = tagCompound.func_74771_c("damage");
	}

	@Override public float beamSpeed() {return 1.0f;}
	/**
	 * The byte widens to a float, so the damage lies between -128 and 127.
	 */
	@Override public float beamDamage(Entity hitEntity) {return damage;}
	@Override public String hitSound() {return "mc3:power.impact";}
	@Override public int lifetime() {return 200;}
	@Override public int damageType() {return 1;}
}
