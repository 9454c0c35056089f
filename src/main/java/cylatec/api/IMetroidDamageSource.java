package cylatec.api;

/**
 * A damage source that carries the mod's damage kinds, so targets can react to the weapon that hit
 * them (EntityMetroid, IEntityDamageSpecific).
 */
public interface IMetroidDamageSource {

	/**
	 * Bit mask of damage kinds, e.g. 1 beam, 2 bomb, 4 missile or combo, 8 charged.
	 */
	public int damageType();
}
