package cylatec.api.entity;

/**
 * An entity that decides for itself whether hot dimensions hurt it.
 */
public interface IEntityNether {

	public boolean takeDamageInNether();
}
