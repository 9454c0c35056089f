package cylatec.api.entity;

/**
 * An entity that may belong to the dark world; dark ones take no harm from dark dimensions.
 */
public interface IEntityDark {

	public boolean isDark();
}
