/*
 * Charged form of the dark bolt: a 200-tick projectile at speed 2 whose damage starts from the
 * charged dark setting and rises against light mobs.
 */
package cylatec.entity.projectile.dark;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedDarkBolt extends EntityChargedMetroidBolt {

	public EntityChargedDarkBolt(World world) {
		super(world);
	}

	public EntityChargedDarkBolt(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityChargedDarkBolt(World world, EntityLivingBase thrower, float chargeamount) {
		super(world, thrower,chargeamount);
	}

	@Override
	public int damageType() {
		// Holds the dark (1024) and charged (8) bits from the damage-bit table in MC3Blocks, so
		// one hit carries both.
		return 1033;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.darkBeamChargedDamage;
		if (Settings.lightmobs.contains(entity.func_70022_Q())) {
			// A light mob takes half again as much, so a base of 8 deals 12.
			dmg = 1.5F*dmg;
		}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:dark.chargedimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 2;
	}

}
