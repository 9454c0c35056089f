package cylatec.api.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A block that reacts to the mod's weapons (bombs, power bombs, screw attack, speed booster).
 */
public interface IBlockDamageable {

	/**
	 * Called when a weapon hits the block at x, y, z.
	 * 
	 * @param damageType  Bit mask of damage kinds, as IMetroidDamageSource.damageType()
	 * @param source  The entity behind the hit; may be null
	 */
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase source);
}
