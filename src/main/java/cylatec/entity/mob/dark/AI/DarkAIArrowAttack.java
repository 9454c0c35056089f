package cylatec.entity.mob.dark.AI;

import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIArrowAttack;

/**
 * The dark skeleton's bow attack: the vanilla one, which DarkSkeleton builds with a shorter wait
 * between shots and a longer reach.
 */
public class DarkAIArrowAttack extends EntityAIArrowAttack {

    public DarkAIArrowAttack(IRangedAttackMob mob, double speed, int minInterval, int maxInterval, float range) {
        super(mob, speed, minInterval, maxInterval, range);
    }

}
