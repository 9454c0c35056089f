package cylatec.entity.projectile.ice;

import cylatec.Settings;
import cylatec.api.MC3CommandPass;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Uncharged ice bolt: the plasma bolt's opposite, strong against fire mobs, and it may freeze what
 * it hits.
 */
public class EntityIceBolt extends EntityMetroidBolt {

	public EntityIceBolt(World world) {
		super(world);
	}

	public EntityIceBolt(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	@Override
	public int damageType() {
		return 65;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.iceBeamDamage;
		// Fire mobs take half again, ice mobs half.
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
		return "mc3:ice.impact";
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
		// A 40 percent chance per hit freezes a living target for 40 ticks.
		if (!field_70170_p.field_72995_K && entity instanceof EntityLivingBase && field_70146_Z.nextDouble() < 0.4) {
			MC3CommandPass.instance.freeze((EntityLivingBase)entity, 40);
		}
		return true;
	}

}
