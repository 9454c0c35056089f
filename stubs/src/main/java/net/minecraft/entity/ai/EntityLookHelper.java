// Stand-in for the host game's EntityLookHelper: turns a mob's head toward a point, a little each tick.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.MathHelper;

public class EntityLookHelper {
	protected EntityLiving field_75659_a; // entity
	protected float field_75657_b; // deltaLookYaw: most degrees of yaw per tick
	protected float field_75658_c; // deltaLookPitch
	public boolean field_75655_d; // isLooking
	protected double field_75656_e, field_75653_f, field_75654_g; // posX, posY, posZ

	public EntityLookHelper(EntityLiving entity) {
		field_75659_a = entity;
	}

	/** Looks at the entity's eyes. */
	public void func_75651_a(Entity entity, float dYaw, float dPitch) { // setLookPositionWithEntity
		field_75656_e = entity.field_70165_t;
		field_75653_f = entity.field_70163_u + entity.func_70047_e();
		field_75654_g = entity.field_70161_v;
		field_75657_b = dYaw;
		field_75658_c = dPitch;
		field_75655_d = true;
	}

	/** Turns the head yaw and the pitch toward the point; without one, the head follows the body. */
	public void func_75649_a() { // onUpdateLook
		field_75659_a.field_70125_A = 0F;
		if (field_75655_d) {
			field_75655_d = false;
			double dx = field_75656_e - field_75659_a.field_70165_t;
			double dy = field_75653_f - (field_75659_a.field_70163_u + field_75659_a.func_70047_e());
			double dz = field_75654_g - field_75659_a.field_70161_v;
			float yaw = (float) (Math.atan2(dz, dx) * 180D / Math.PI) - 90F;
			float pitch = (float) -(Math.atan2(dy, MathHelper.func_76133_a(dx * dx + dz * dz)) * 180D / Math.PI);
			field_75659_a.field_70125_A = func_75652_a(field_75659_a.field_70125_A, pitch, field_75658_c);
			field_75659_a.field_70759_as = func_75652_a(field_75659_a.field_70759_as, yaw, field_75657_b);
		} else
			field_75659_a.field_70759_as = func_75652_a(field_75659_a.field_70759_as, field_75659_a.field_70761_aq, 10F);
	}

	/** From the angle toward the wanted one by at most max degrees, the short way round. */
	protected float func_75652_a(float from, float to, float max) { // updateRotation
		float d = MathHelper.func_76142_g(to - from);
		return from + Math.max(-max, Math.min(max, d));
	}
}
