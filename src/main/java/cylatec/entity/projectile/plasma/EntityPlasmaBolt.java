/*
 * Defines the uncharged plasma projectile: lifetime 20, speed 2.25 and one trailing flame particle
 * per update. Its damage is Settings.plasmaBeamDamage, halved for fire-listed targets and raised
 * by half for ice-listed ones.
 */
package cylatec.entity.projectile.plasma;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlasmaBolt extends EntityMetroidBolt {

	public EntityPlasmaBolt(World world) {
		super(world);
	}

	public EntityPlasmaBolt(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70170_p.func_72869_a("flame", field_70165_t-(field_70159_w/4), field_70163_u-(field_70181_x/4), field_70161_v-(field_70179_y/4), field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public int damageType() {
		return 129;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.plasmaBeamDamage;
    	// Applied in order, so base 6 becomes 3 for fire, 9 for ice and 4.5 for an entity in both
    	// lists.
    	if (Settings.firemobs.contains(entity.func_70022_Q())) {
    		dmg = 0.5F*dmg;
    	}
    	if (Settings.icemobs.contains(entity.func_70022_Q())) {
    		dmg = 1.5F*dmg;
    	}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:plasma.impact";
	}

	@Override
	public int lifetime() {
		return 20;
	}

	@Override
	public float beamSpeed() {
		return 2.25F;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		// About 2 hits in 5 (nextDouble below 0.4) call func_70015_d(100), far above the 2 to 10
		// the other bolts pass. Every hit returns false.
		if (field_70146_Z.nextDouble() < 0.4) {
			entity.func_70015_d(100);
		}
		return false;
	}

}
