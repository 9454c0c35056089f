// Stand-in for the host game's EntityAIArrowAttack: a ranged mob shoots at its attack target now and then while it sees it in range.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.util.MathHelper;

public class EntityAIArrowAttack extends EntityAIBase {
	private final EntityLiving owner;
	private final IRangedAttackMob ranged;
	private EntityLivingBase target;
	private int rangedAttackTime = -1;
	private final int minInterval, maxInterval;
	private final float range;

	/** The ranged mob must be an EntityLiving; the speed is for walking, which the host does not do. */
	public EntityAIArrowAttack(IRangedAttackMob ranged, double speed, int minInterval, int maxInterval, float range) {
		this.owner = (EntityLiving) ranged;
		this.ranged = ranged;
		this.minInterval = minInterval;
		this.maxInterval = maxInterval;
		this.range = range;
		func_75248_a(3);
	}

	public boolean func_75250_a() {
		target = owner.func_70638_az();
		return target != null;
	}

	public void func_75251_c() {
		target = null;
		rangedAttackTime = -1;
	}

	/** The farther the target, the stronger the shot and the longer until the next one. */
	public void func_75246_d() {
		double distSq = owner.func_70068_e(target);
		owner.func_70671_ap().func_75651_a(target, 30F, 30F);
		float f = MathHelper.func_76133_a(distSq) / range;
		if (--rangedAttackTime == 0) {
			if (distSq > range * range || !owner.func_70685_l(target))
				return;
			ranged.func_82196_d(target, Math.max(0.1F, Math.min(1F, f)));
			rangedAttackTime = MathHelper.func_76128_c(f * (maxInterval - minInterval) + minInterval);
		} else if (rangedAttackTime < 0)
			rangedAttackTime = MathHelper.func_76128_c(f * (maxInterval - minInterval) + minInterval);
	}
}
