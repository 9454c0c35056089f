/*
 * A named damage source with no entity attached that also carries an integer type, returned
 * unchanged by damageType().
 */
package cylatec.api;

import net.minecraft.util.DamageSource;

public class MetroidDamageSource extends DamageSource implements IMetroidDamageSource {
	private final int damageType;

	public MetroidDamageSource(String name, int type) {
		super(name);
		damageType = type;
	}

	@Override
	public int damageType() {
		return damageType;
	}
}
