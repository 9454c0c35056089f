package cylatec.entity.projectile.ice;

import cylatec.api.MC3CommandPass;
import cylatec.api.util.IntersectData;
import cylatec.entity.projectile.EntityMissile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A missile with the ice bit: it explodes as a missile does and freezes the living entity it hits.
 */
public class EntityIceMissile extends EntityMissile
{
	public EntityIceMissile(World worldIn) {super(worldIn);}

	public EntityIceMissile(World worldIn, EntityLivingBase shooter) {super(worldIn, shooter);}

	@Override public boolean impactEntity(Entity entity, IntersectData impact)
	{
		// Frozen as long as by a charged ice bolt.
		if(!this.field_70170_p.field_72995_K && entity instanceof EntityLivingBase)
			MC3CommandPass.instance.freeze((EntityLivingBase)entity, 100);
		return true;
	}

	@Override public int damageType() {return 68;}
}
