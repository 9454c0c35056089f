// Stand-in for the host game's IRangedAttackMob: a mob that attacks from afar.
package net.minecraft.entity;

public interface IRangedAttackMob {
	void func_82196_d(EntityLivingBase target, float power); // attackEntityWithRangedAttack: power 0.1 .. 1 grows with distance
}
