// Stand-in for the host game's EntityFX: a particle that drifts, falls by its gravity and dies at its age limit; it draws nothing.
package net.minecraft.client.particle;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A particle that each tick falls by its gravity, moves, slows and dies past its age limit; unlike
 * the game's EntityFX, it lacks renderParticle.
 */
public class EntityFX extends Entity {
	protected int field_70546_d; // particleAge
	protected int field_70547_e; // particleMaxAge
	protected float field_70544_f; // particleScale
	protected float field_70545_g; // particleGravity
	protected float field_70552_h, field_70553_i, field_70551_j; // particleRed/Green/Blue

	public EntityFX(World world, double x, double y, double z) {
		super(world);
		func_70105_a(0.2F, 0.2F);
		func_70107_b(x, y, z);
		field_70169_q = field_70142_S = x;
		field_70167_r = field_70137_T = y;
		field_70166_s = field_70136_U = z;
		field_70552_h = field_70553_i = field_70551_j = 1.0F;
		field_70544_f = (field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
		field_70547_e = (int) (4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
	}

	public void func_70071_h_() { // onUpdate
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e)
			func_70106_y();
		field_70181_x -= 0.04D * field_70545_g;
		func_70091_d(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.98D;
		field_70181_x *= 0.98D;
		field_70179_y *= 0.98D;
		if (field_70122_E) {
			field_70159_w *= 0.7D;
			field_70179_y *= 0.7D;
		}
	}

	protected void func_70088_a() {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
