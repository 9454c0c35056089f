/*
 * Defines the charged plasma projectile on the charged bolt base: short lifetime 20, speed 2.25
 * and a flame particle trailing each update. Its damage is Settings.plasmaBeamChargedDamage,
 * scaled for fire- and ice-listed targets. Every entity hit calls func_70015_d(5) with no random
 * roll.
 */
package cylatec.entity.projectile.plasma;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaBolt extends EntityChargedMetroidBolt {

	public EntityChargedPlasmaBolt(World world) {
		super(world);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityChargedPlasmaBolt(World world, EntityLivingBase thrower, float chargeamount) {
		// The extra charge amount is handed to the base constructor unchanged; the two shorter
		// constructors leave it to the base.
		super(world, thrower,chargeamount);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70170_p.func_72869_a("flame", field_70165_t-(field_70159_w/4), field_70163_u-(field_70181_x/4), field_70161_v-(field_70179_y/4), field_70159_w, field_70181_x, field_70179_y);
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		entity.func_70015_d(5);
		// Returns false here, whereas the light and nova bolts return true from this method.
		return false;
	}

	@Override
	public int damageType() {
		return 137;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.plasmaBeamChargedDamage;
    	// The fire list halves the damage and the ice list scales it by 1.5, in that order. Base
    	// 10 gives 5, 15, or 7.5 for an entity in both.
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
		return "mc3:plasma.chargedimpact";
	}
	
	@Override
	public int lifetime() {
		return 20;
	}

	@Override
	public float beamSpeed() {
		return 2.25F;
	}

}
