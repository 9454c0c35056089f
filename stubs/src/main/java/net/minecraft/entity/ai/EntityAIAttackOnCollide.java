// Stand-in for the host game's EntityAIAttackOnCollide: a mob strikes its attack target once a second while it is within reach.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackOnCollide extends EntityAIBase {
	private final EntityCreature owner;
	private final Class targetClass;
	private int attackTick;

	/** Only targets of that class (any, when null); the speed and memory are for walking, which the host does not do. */
	public EntityAIAttackOnCollide(EntityCreature owner, Class targetClass, double speed, boolean longMemory) {
		this.owner = owner;
		this.targetClass = targetClass;
		func_75248_a(3);
	}

	public boolean func_75250_a() {
		EntityLivingBase target = owner.func_70638_az();
		return target != null && target.func_70089_S() && (targetClass == null || targetClass.isInstance(target));
	}

	public void func_75246_d() {
		EntityLivingBase target = owner.func_70638_az();
		owner.func_70671_ap().func_75651_a(target, 30F, 30F);
		if (attackTick > 0)
			attackTick--;
		double reach = owner.field_70130_N * 2F * owner.field_70130_N * 2F + target.field_70130_N;
		if (attackTick <= 0 && owner.func_70092_e(target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v) <= reach) {
			attackTick = 20;
			owner.func_70652_k(target);
		}
	}
}
