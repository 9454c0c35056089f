package cylatec.entity.projectile.hyper;

import cylatec.Settings;
import cylatec.entity.projectile.EntityMissile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The hyper mode missile: a missile with the phazon bit, so it hurts metroids too.
 */
public class EntityHyperMissile extends EntityMissile
{
	public EntityHyperMissile(World worldIn) {super(worldIn);}

	public EntityHyperMissile(World worldIn, EntityLivingBase shooter) {super(worldIn, shooter);}

	@Override public float beamDamage(Entity hitEntity) {return Settings.hyperMissileDamage;}
	@Override public int damageType() {return 4100;}
}
