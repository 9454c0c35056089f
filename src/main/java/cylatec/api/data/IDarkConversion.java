package cylatec.api.data;

import net.minecraft.entity.EntityLivingBase;

/**
 * Turns a creature of a light dimension into its dark counterpart (see DimensionRegistry.DARKCONV).
 */
public interface IDarkConversion {

	/**
	 * Can this converter handle the entity?
	 */
	public boolean isApplicable(EntityLivingBase light);

	/**
	 * A new dark entity to spawn in place of the light one, or null to leave it to the next
	 * converter. The light entity is removed by the caller.
	 */
	public EntityLivingBase getDark(EntityLivingBase light);
}
