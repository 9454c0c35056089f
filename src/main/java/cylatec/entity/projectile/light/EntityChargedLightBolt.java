/*
 * Defines a light-themed seeking projectile. Each update steers it with seek(1) before the
 * inherited update runs. The other overrides return fixed values: speed 1, lifetime 200, initial
 * error 0.05. Damage is Settings.lightBeamChargedDamage, multiplied by 1.5 for Settings.darkmobs
 * entries.
 */
package cylatec.entity.projectile.light;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityChargedLightBolt extends EntitySeeker {

	public EntityChargedLightBolt(World world) {
		super(world);
	}

	public EntityChargedLightBolt(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	public EntityChargedLightBolt(World world, EntityPlayer thrower) {
		super(world,thrower);
	}

	@Override
	public int damageType() {
		return 2057;
	}
	
	@Override
	public void func_70071_h_() {
		// Steering runs before super.func_70071_h_(), so the base update this tick already works
		// with the adjusted course.
		seek(1);
		super.func_70071_h_();
	}
	
	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.lightBeamChargedDamage;
    	// The lookup key is the entity's func_70022_Q() value. Example: with a base of 4, a listed
    	// entity takes 6 and any other entity takes 4.
    	if (Settings.darkmobs.contains(entity.func_70022_Q())) {
    		dmg = 1.5F*dmg;
    	}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:light.chargedimpact";
	}
	
	@Override
	public int lifetime() {
		return 200;
	}
	
	@Override
	public float beamSpeed() {
		return 1;
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		entity.func_70015_d(5);
		return true;
	}

	@Override
	public byte getLightAuraMode(byte light) {
		// Light levels up to 2 give mode 2 and anything higher gives -1. For example, light 1
		// yields 2 and light 3 yields -1.
		return (byte) (light<=2 ? 2 : -1);
	}
	
	@Override
	public float getInitialError() {
		return 0.05F;
	}

}
