package cylatec.api.entity;

/**
 * An entity that takes more or less damage depending on the weapon.
 */
public interface IEntityDamageSpecific {

	/**
	 * The damage actually taken from a hit.
	 * 
	 * @param damageType  Bit mask of damage kinds, as IMetroidDamageSource.damageType()
	 * @param damage  The damage the weapon deals
	 */
	public float getResultingDamage(int damageType, float damage);
}
