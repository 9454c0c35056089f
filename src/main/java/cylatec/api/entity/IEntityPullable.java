package cylatec.api.entity;

/**
 * An entity that a charging beam may draw towards the player, as it does items and experience.
 */
public interface IEntityPullable {

	public boolean canBePulled();
}
