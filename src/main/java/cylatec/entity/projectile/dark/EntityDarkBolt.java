package cylatec.entity.projectile.dark;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Uncharged dark bolt, the light bolt's mirror: light mobs take more. Its dark bit opens dark
 * portals.
 */
public class EntityDarkBolt extends EntityMetroidBolt {

	public EntityDarkBolt(World world) {
		super(world);
	}

	public EntityDarkBolt(World world, EntityLivingBase thrower) {
		super(world,thrower);
	}

	@Override
	public int damageType() {
		return 1025;
	}

	@Override
	public float beamDamage(Entity entity) {
		float dmg = Settings.darkBeamDamage;
		// Light mobs take 1.5 times the base, e.g. 3 becomes 4.5.
		if (Settings.lightmobs.contains(entity.func_70022_Q())) {
			dmg = 1.5F*dmg;
		}
		return dmg;
	}

	@Override
	public String hitSound() {
		return "mc3:dark.impact";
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
