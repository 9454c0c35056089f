/*
 * Gives the shared charged-bolt base the charged ice shot's own traits: its damage bits, a damage
 * rule keyed to fire and ice mob lists, its sound, a 200-tick life, speed 2, and a freeze on
 * entity hits.
 */
package cylatec.entity.projectile.ice;

import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Charged ice bolt: freezes every living entity it hits.
 */
public class EntityChargedIceBolt extends EntityChargedMetroidBolt {

	public EntityChargedIceBolt(World world) {
		super(world);
	}

	public EntityChargedIceBolt(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityChargedIceBolt(World world, EntityLivingBase thrower, float chargeamount) {
		super(world, thrower,chargeamount);
	}

	@Override
	public int damageType() {
		// Carries the ice (64) and charged (8) bits from the damage-bit table in MC3Blocks.
		return 73;
	}

	@Override
	public float beamDamage(Entity entity) {
		// Both list checks run in turn, so a mob on both lists takes 1.5 × 0.5 = 0.75 of the base,
		// for example 10 becomes 7.5.
		float dmg = Settings.iceBeamChargedDamage;
		if (Settings.firemobs.contains(entity.func_70022_Q())) {
			dmg = 1.5F*dmg;
		}
		if (Settings.icemobs.contains(entity.func_70022_Q())) {
			dmg = 0.5F*dmg;
		}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:ice.chargedimpact";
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
		// Freezes for 100 ticks, two and a half times the uncharged bolt's 40, and always.
		if (!field_70170_p.field_72995_K && entity instanceof EntityLivingBase) {
			// Runs only when the world is not remote, so the freeze is decided on the server side.
			MC3CommandPass.instance.freeze((EntityLivingBase)entity, 100);
		}
		return true;
	}

}
