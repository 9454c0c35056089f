/*
 * Damage source that names the entity responsible, as the base EntityDamageSource does, and also
 * stores an integer type set once in the constructor and returned by damageType().
 */
package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSource;

public class MetroidEntityDamageSource extends EntityDamageSource implements IMetroidDamageSource {
	private final int damageType;

	public MetroidEntityDamageSource(String name, Entity entity, int type) {
		super(name, entity);
		damageType = type;
	}

	@Override
	public int damageType() {
		return damageType;
	}
}
