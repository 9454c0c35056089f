/*
 * Defines the uncharged light projectile on the shared bolt base. It has fixed speed 2 and
 * lifetime 200. Its damage is Settings.lightBeamDamage, scaled by 1.5 for entities listed in
 * Settings.darkmobs, and entity hits carry a chance-based extra call.
 */
package cylatec.entity.projectile.light;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityLightBolt extends EntityMetroidBolt {

	public EntityLightBolt(World world) {
		super(world);
	}

	public EntityLightBolt(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	@Override
	public int damageType() {
		return 2049;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.lightBeamDamage;
    	// Example: with lightBeamDamage at 4, a listed dark mob takes 6 and anything else takes 4.
    	if (Settings.darkmobs.contains(entity.func_70022_Q())) {
    		dmg = 1.5F*dmg;
    	}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:light.impact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 2;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		// nextDouble() falls below 0.4 on about 2 of every 5 hits, so only those call
		// func_70015_d(2). The method returns true either way.
		if (field_70146_Z.nextDouble() < 0.4) {
			entity.func_70015_d(2);
		}
		return true;
	}

	@Override
	public byte getLightAuraMode(byte light) {
		return (byte) (light<=2 ? 2 : -1);
	}
	
}
