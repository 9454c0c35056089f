package cylatec.api.entity;

import net.minecraft.entity.EntityLivingBase;

/**
 * An entity that decides for itself whether a metroid may target it.
 */
public interface IEntityMetroidFriendly {

	/**
	 * May this metroid choose the entity as its target?
	 */
	public boolean canTarget(EntityLivingBase metroid);
}
