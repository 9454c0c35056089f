/*
 * Defines the uncharged nova projectile: speed 2, lifetime 200 and one trailing flame particle per
 * update. Its damage is Settings.novaBeamDamage, adjusted for fire- and ice-listed targets. It
 * returns the same impact sound string as the charged nova bolt.
 */
package cylatec.entity.projectile.nova;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityNovaBolt extends EntityMetroidBolt {

	public EntityNovaBolt(World world) {
		super(world);
	}

	public EntityNovaBolt(World world, EntityLivingBase thrower) {
		super(world, thrower);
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
		// The 0.1 threshold makes about one hit in ten call func_70015_d(5).
		if (Math.random() < 0.1) {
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
		return 177;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.novaBeamDamage;
		// The fire listing halves the damage and the ice listing multiplies it by 1.5. With base 6
		// that gives 3 or 9, and 4.5 for an entity listed in both.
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
		// Spawned after super, so the particle uses the updated position, offset back along the
		// three velocity values by a quarter step.
		field_70170_p.func_72869_a("flame", field_70165_t-(field_70159_w/4), field_70163_u-(field_70181_x/4), field_70161_v-(field_70179_y/4), field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public String hitSound() {
		return "mc3:nova.chargedimpact";
	}

}
