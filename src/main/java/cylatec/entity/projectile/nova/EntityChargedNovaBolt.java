/*
 * Defines the charged nova projectile on the charged bolt base, passing an optional charge amount
 * straight through to it. It moves at speed 2 for lifetime 200 and trails one flame particle per
 * update. It returns true from both block and entity impacts, and scales
 * Settings.novaBeamChargedDamage by the target's fire or ice listing.
 */
package cylatec.entity.projectile.nova;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedNovaBolt extends EntityChargedMetroidBolt {

	public EntityChargedNovaBolt(World world) {
		super(world);
	}

	public EntityChargedNovaBolt(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public EntityChargedNovaBolt(World world, EntityLivingBase thrower, float chargeamount) {
		super(world, thrower,chargeamount);
	}
	
	@Override
	public float beamSpeed() {
		return 2;
	}

	@Override
	public int lifetime() {
		return 200;
	}
	
	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		// Math.random() is below 0.5 about half the time, so roughly every second hit calls
		// func_70015_d(5).
		if (Math.random() < 0.5) {
			entity.func_70015_d(5);
		}
		return true;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData impact) {
		return true;
	}

	@Override
	public int damageType() {
		return 185;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.novaBeamChargedDamage;
		// Both checks apply in sequence, so an entity in both lists takes 0.5 × 1.5 = 0.75 of the
		// base. With a base of 8, fire gives 4, ice gives 12 and both give 6.
		if (Settings.firemobs.contains(entity.func_70022_Q())) {
    		dmg = 0.5F*dmg;
    	}
		if (Settings.icemobs.contains(entity.func_70022_Q())) {
    		dmg = 1.5F*dmg;
    	}
		return dmg;
	}
	
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// The particle starts a quarter of (field_70159_w, field_70181_x, field_70179_y) behind
		// wherever super left the projectile. It is given those same three values as its speed.
		field_70170_p.func_72869_a("flame", field_70165_t-(field_70159_w/4), field_70163_u-(field_70181_x/4), field_70161_v-(field_70179_y/4), field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public String hitSound() {
		return "mc3:nova.chargedimpact";
	}

}
