// Stand-in for the host game's EntityFlying: a living entity that flies, untouched by gravity and falls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
	public EntityFlying(World world) {
		super(world);
	}

	protected void func_70069_a(float distance) {
	}

	protected void func_70064_a(double dy, boolean onGround) {
	}

	/** Moves by the input and its motion, which the air slows on every axis. */
	public void func_70612_e(float strafe, float forward) {
		func_70060_a(strafe, forward, 0.02F);
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.91D;
		field_70181_x *= 0.91D;
		field_70179_y *= 0.91D;
	}
}
