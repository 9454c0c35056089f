// Stand-in for the host game's EntityDamageSourceIndirect: damage by a projectile on behalf of its shooter.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	private Entity field_76387_p; // indirectEntity

	public EntityDamageSourceIndirect(String name, Entity projectile, Entity shooter) {
		super(name, projectile);
		field_76387_p = shooter;
	}

	public Entity func_76364_f() { // getSourceOfDamage: the projectile
		return field_76386_o;
	}

	public Entity func_76346_g() { // getEntity: the shooter
		return field_76387_p;
	}
}
