// Stand-in for the host game's EntityWitherSkull: a skull a wither shoots, speeding up as it flies, that hurts what it hits.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityWitherSkull extends Entity {
	public EntityLivingBase field_70235_a; // shootingEntity
	public double field_70232_b, field_70233_c, field_70230_d; // accelerationX/Y/Z

	public EntityWitherSkull(World world) {
		super(world);
		func_70105_a(0.3125F, 0.3125F);
	}

	/** From the shooter's eyes, sped up by 0.1 a tick along the direction. */
	public EntityWitherSkull(World world, EntityLivingBase shooter, double dx, double dy, double dz) {
		this(world);
		field_70235_a = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
		field_70232_b = dx / d * 0.1D;
		field_70233_c = dy / d * 0.1D;
		field_70230_d = dz / d * 0.1D;
	}

	protected void func_70088_a() {
	}

	/**
	 * Speeds up, then moves; on the server the first living entity in its way (its shooter only after
	 * a second) or a block stops it.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		field_70159_w += field_70232_b;
		field_70181_x += field_70233_c;
		field_70179_y += field_70230_d;
		if (!field_70170_p.field_72995_K)
			for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y)))
				if (o instanceof EntityLivingBase && (o != field_70235_a || field_70173_aa >= 20)) {
					impact((Entity) o);
					return;
				}
		double mx = field_70159_w, my = field_70181_x, mz = field_70179_y;
		func_70091_d(mx, my, mz);
		if (!field_70170_p.field_72995_K && (mx != field_70159_w || my != field_70181_x || mz != field_70179_y))
			impact(null);
		field_70159_w *= 0.95D;
		field_70181_x *= 0.95D;
		field_70179_y *= 0.95D;
	}

	/** 8 damage from the shooter, or 5 without one; the stand-in makes no explosion and no wither effect. */
	private void impact(Entity hit) {
		if (hit != null)
			hit.func_70097_a(field_70235_a != null ? DamageSource.func_76358_a(field_70235_a) : new DamageSource("magic"), field_70235_a != null ? 8F : 5F);
		func_70106_y();
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}

	protected void func_70037_a(NBTTagCompound tag) {
	}
}
