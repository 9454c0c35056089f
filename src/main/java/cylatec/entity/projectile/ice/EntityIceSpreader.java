package cylatec.entity.projectile.ice;

import java.util.List;

import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Ice combo shot: a slow seeking shot that, where it stops, freezes every living entity within 4
 * blocks but its thrower.
 */
public class EntityIceSpreader extends EntitySeeker {

	public EntityIceSpreader(World world) {
		super(world);
	}

	public EntityIceSpreader(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	@Override
	public void func_70071_h_() {
		seek(0.125D);
		super.func_70071_h_();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onFinalImpact(IntersectData impact) {
		super.onFinalImpact(impact);
		if (field_70170_p.field_72995_K)
			return;
		// The box grows by 4 each way and the 16.0 test trims it to a radius-4 sphere, as the
		// sonic boom's does.
		List<EntityLivingBase> list = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(4D, 4D, 4D));
		list.remove(getThrower());
		for (EntityLivingBase living : list) {
			if (func_70068_e(living) <= 16.0D) {
				MC3CommandPass.instance.freeze(living, 200);
			}
		}
	}

	@Override
	public int damageType() {
		return 77;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.iceBeamComboDamage;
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
		return "mc3:ice.comboimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.5F;
	}

}
