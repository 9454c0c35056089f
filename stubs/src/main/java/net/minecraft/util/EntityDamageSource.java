// Stand-in for the host game's EntityDamageSource: damage dealt by an entity.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSource extends DamageSource {
	protected Entity field_76386_o; // damageSourceEntity

	public EntityDamageSource(String name, Entity entity) {
		super(name);
		field_76386_o = entity;
	}

	public Entity func_76346_g() {
		return field_76386_o;
	}
}
