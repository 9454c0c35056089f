package cylatec.entity.projectile.hyper;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The phazon and hyper mode shot: a plain bolt with the phazon bit, so metroids take it in full.
 */
public class EntityPhazonBeam extends EntityMetroidBolt {

	public EntityPhazonBeam(World world)
	{
		super(world);
	}

	public EntityPhazonBeam(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
	}

	@Override
	public int damageType() {
		return 4097;
	}

	@Override
	public float beamDamage(Entity entity) {
		return Settings.hyperBeamDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:hyper.impact";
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
