package cylatec.entity.projectile;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The focus beam's shot: a plain beam shot with the power bolt's damage but no beam type bit.
 */
public class EntityFocusBolt extends EntityMetroidBolt
{
	public EntityFocusBolt(World worldIn) 
	{
		super(worldIn);
	}
	public EntityFocusBolt(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	@Override public float beamSpeed() {return 2;}
	@Override public float beamDamage(Entity hitEntity) {return Settings.powerBeamDamage;}
	@Override public String hitSound() {return "mc3:power.impact";}
	@Override public int lifetime() {return 200;}
	@Override public int damageType() {return 1;}
}
