/*
 * The charged annihilator bolt, built on EntityChargedMetroidBolt; its third constructor passes a
 * charge value straight to the superclass. It adds no per-tick behaviour of its own. Damage is
 * Settings.annihilatorBeamChargedDamage, raised by half for entity ids in Settings.darkmobs, with
 * speed 2, lifetime 200 and a light aura mode fixed at 3.
 */
package cylatec.entity.projectile.annihilator;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedAnnihilatorBolt extends EntityChargedMetroidBolt
{


	public EntityChargedAnnihilatorBolt(World worldIn) 
	{
		super(worldIn);
	}

	public EntityChargedAnnihilatorBolt(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}
	public EntityChargedAnnihilatorBolt(World worldIn, EntityLivingBase shooter, float charge)
	{
		super(worldIn, shooter, charge);
	}

	@Override public float beamSpeed() {return 2;}

	@Override public float beamDamage(Entity hitEntity) 
	{
		float damage = Settings.annihilatorBeamChargedDamage;

		if(Settings.darkmobs.contains(hitEntity.func_70022_Q()))
			damage *= 1.50f;

		return damage; 
	}
	@Override public String hitSound() {return "mc3:annihilator.chargedimpact";}
	@Override public int lifetime() {return 200;}
	@Override public int damageType() {return 3081;}
	@Override public byte getLightAuraMode(byte current) {return 3;}
}
