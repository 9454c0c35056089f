/*
 * Defines a short-range plasma flame projectile: lifetime 10, speed 2, a burst of particles every
 * update, and removal with a fizz once func_70090_H() is true. Damage is
 * Settings.plasmaBeamComboDamage scaled for fire and ice listings, and each entity hit calls
 * func_70015_d(10). Block hits, handled only when field_72995_K is false, may change the struck
 * block or the one beside it, depending on two boolean world rules.
 */
package cylatec.entity.projectile.plasma;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityFlamethrower extends EntityMetroidBolt {

	public EntityFlamethrower(World world) {
		super(world);
	}

	public EntityFlamethrower(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Each of the eleven passes spawns one stationary and one moving flame particle, so 22
		// particles appear per update.
		for(int i = 0; i < 11; i ++) {
			field_70170_p.func_72869_a("flame", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
			field_70170_p.func_72869_a("flame", field_70165_t, field_70163_u, field_70161_v, field_70159_w, field_70181_x, field_70179_y);
		}
		if (this.func_70090_H()) {
			// Pitch is 2.0 plus up to 0.4, so it lies in [2.0, 2.4). The sound is started before
			// func_70106_y() is called.
			this.func_85030_a("random.fizz", 0.4F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
			this.func_70106_y();
	    }
	}
	
	@Override
	public int damageType() {
		return 141;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.plasmaBeamComboDamage;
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
		return "mc3:plasma.comboimpact";
	}
	
	@Override
	public int lifetime() {
		return 10;
	}

	@Override
	public float beamSpeed() {
		return 2;
	}

	@Override
	public boolean impactEntity(Entity entity, IntersectData impact) {
		entity.func_70015_d(10);
		return false;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, IntersectData impact) {
		if (!field_70170_p.field_72995_K) {
			// The "evapIce" rule alone lets a field_150432_aD block be cleared with func_147468_f,
			// whatever "mobGriefing" says.
			if (field_70170_p.func_82736_K().func_82766_b("evapIce")) {
				if (block == Blocks.field_150432_aD) {
					field_70170_p.func_147468_f(x, y, z);
				}
			}
			if (field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
				// With "mobGriefing" on, field_150432_aD becomes field_150355_j only while
				// "evapIce" is off. When "evapIce" is on, this test fails and the chain moves on,
				// so that block can also get field_150480_ab placed beside it.
				if (block == Blocks.field_150432_aD && !field_70170_p.func_82736_K().func_82766_b("evapIce"))
					field_70170_p.func_147449_b(x, y, z, Blocks.field_150355_j);
				else if (block == Blocks.field_150431_aC || block == Blocks.field_150433_aE) 
					field_70170_p.func_147468_f(x, y, z);
				else if (impact.side1 != ForgeDirection.UNKNOWN) {
					// For any other block, the target steps one block along impact.side1, a step
					// skipped when side1 is ForgeDirection.UNKNOWN. field_150480_ab is placed
					// there only if func_147437_c reports true for that spot.
					x += impact.side1.offsetX;
					y += impact.side1.offsetY;
					z += impact.side1.offsetZ;
					if (field_70170_p.func_147437_c(x, y, z))
						field_70170_p.func_147449_b(x, y, z, Blocks.field_150480_ab);
				}
			}
		}
		// Returns true for every block, whether or not anything changed.
		return true;
	}

}
