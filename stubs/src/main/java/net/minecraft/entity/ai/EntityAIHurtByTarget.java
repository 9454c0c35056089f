// Stand-in for the host game's EntityAIHurtByTarget: a mob turns on whatever last hurt it.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends EntityAITarget {
	private int revengeTimerSeen;

	/** callHelp would rouse mobs of the same kind nearby; the stand-in keeps to the one mob. */
	public EntityAIHurtByTarget(EntityCreature owner, boolean callHelp) {
		super(owner, false);
		func_75248_a(1);
	}

	/** Each new hurt by a fit attacker starts the task once. */
	public boolean func_75250_a() {
		return field_75299_d.func_142015_aE() != revengeTimerSeen && func_75296_a(field_75299_d.func_70643_av(), false);
	}

	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		revengeTimerSeen = field_75299_d.func_142015_aE();
	}
}
