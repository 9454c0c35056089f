// Stand-in for the host game's EntityMoveHelper: where a mob is walking to. The host finds no paths, so nothing sets one.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityMoveHelper {
	public double field_75646_b, field_75647_c, field_75644_d; // posX, posY, posZ
	private boolean update;

	public EntityMoveHelper(EntityLiving entity) {
		field_75646_b = entity.field_70165_t;
		field_75647_c = entity.field_70163_u;
		field_75644_d = entity.field_70161_v;
	}

	public boolean func_75640_a() { // isUpdating: a move is pending
		return update;
	}
}
