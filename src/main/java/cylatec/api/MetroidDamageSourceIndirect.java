package cylatec.api;

import net.minecraft.entity.Entity;
import net.minecraft.util.EntityDamageSourceIndirect;

public class MetroidDamageSourceIndirect extends EntityDamageSourceIndirect implements IMetroidDamageSource {
	private final int damageType;

	/**
	 * Damage by a projectile on behalf of its shooter; the shooter may be null.
	 */
	public MetroidDamageSourceIndirect(String name, Entity projectile, Entity thrower, int type) {
		super(name, projectile, thrower);
		damageType = type;
	}

	@Override
	public int damageType() {
		return damageType;
	}
}
