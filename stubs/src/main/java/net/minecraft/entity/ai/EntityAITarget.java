// Stand-in for the host game's EntityAITarget: a target task, which keeps its mob's attack target while the target stays fit.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;

public abstract class EntityAITarget extends EntityAIBase {
	protected EntityCreature field_75299_d; // taskOwner
	protected boolean field_75297_f; // shouldCheckSight

	/** nearbyOnly asks for targets the mob can walk to; the host finds no paths, so it is not used. */
	public EntityAITarget(EntityCreature owner, boolean checkSight, boolean nearbyOnly) {
		field_75299_d = owner;
		field_75297_f = checkSight;
	}

	public EntityAITarget(EntityCreature owner, boolean checkSight) {
		this(owner, checkSight, false);
	}

	/** The target is kept while it lives, is within the follow range and, if asked, is seen. */
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.func_70638_az();
		if (target == null || !target.func_70089_S())
			return false;
		double range = func_111175_f();
		if (field_75299_d.func_70068_e(target) > range * range)
			return false;
		return !field_75297_f || field_75299_d.func_70685_l(target);
	}

	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}

	protected double func_111175_f() { // getTargetDistance: the follow range
		IAttributeInstance range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b);
		return range == null ? 16D : range.func_111126_e();
	}

	/** Alive, not the mob itself, not a player who cannot be hurt (unless asked), and seen if the task checks sight. */
	protected boolean func_75296_a(EntityLivingBase target, boolean includeInvincibles) { // isSuitableTarget
		if (target == null || target == field_75299_d || !target.func_70089_S())
			return false;
		if (target instanceof EntityPlayer && !includeInvincibles && ((EntityPlayer) target).field_71075_bZ.field_75102_a)
			return false;
		return !field_75297_f || field_75299_d.func_70685_l(target);
	}
}
