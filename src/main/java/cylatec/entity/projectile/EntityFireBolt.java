/*
 * A fire-style projectile built on EntityMetroidBolt that carries a byte damage value given at
 * construction. That value is written to the tag compound under "damage", read back from it, and
 * scaled per target in beamDamage. Each func_70071_h_ call re-applies the current heading with
 * speed 1 before the superclass step, then spawns nine "flame" particles in three groups of three.
 * On impactEntity a 40% roll calls func_70015_d(2) on the hit entity, and the method returns true
 * in every case.
 */
package cylatec.entity.projectile;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFireBolt extends EntityMetroidBolt
{
	/**
	 * Stays 0 when the world-only constructor is used, until func_70037_a restores it from the
	 * tag.
	 */
	byte damage = 0;
	
	public EntityFireBolt(World worldIn) 
	{
		super(worldIn);
	}
	public EntityFireBolt(World worldIn, EntityLivingBase shooter, byte damage)
	{
		super(worldIn, shooter);
		this.damage = damage;
	}

	@Override public void func_70071_h_() 
	{
		this.setThrowableHeading(field_70159_w, field_70181_x, field_70179_y, 1f, 1.0f);
		super.func_70071_h_();

        for (int i = 0; i < 3; ++i)
        {
            field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y);
        }
        for (int i = 0; i < 3; ++i)
        {
            field_70170_p.func_72869_a("flame", field_70165_t - field_70159_w, field_70163_u, field_70161_v, field_70159_w*0.5, field_70181_x*0.5, field_70179_y*0.5);
        }
        for (int i = 0; i < 3; ++i)
        {
            field_70170_p.func_72869_a("flame", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
        }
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

	@Override public float beamSpeed() 
	{return 1.0f;}
	@Override public float beamDamage(Entity hitEntity) 
	{
		// An entity id can appear in both lists, and then both factors multiply; for example 8
		// becomes 8 * 0.75 * 1.5 = 9.
		float damage = this.damage;

		if(Settings.firemobs.contains(hitEntity.func_70022_Q()))
			damage *= 0.75f;
		if(Settings.icemobs.contains(hitEntity.func_70022_Q()))
			damage *= 1.50f;
		

		return damage; 
	}
	@Override public String hitSound() {return "mc3:power-impact";}
	@Override public int lifetime() {return 200;	}
	@Override public int damageType() {return 129;}
	
	@Override public boolean impactEntity(Entity e, IntersectData data)
	{
		if(field_70146_Z.nextDouble() < 0.40)
			e.func_70015_d(2);
		return true;
	}
}
