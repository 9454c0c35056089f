package cylatec.entity.ai;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITarget;

/**
 * Target task of the metroids: makes the nearest entity within the follow range that a
 * MetroidTargetableSelector accepts the attack target. The range is searched upward and downward
 * as far as sideways, since metroids fly.
 */
public class EntityAIMetroidNearestTarget extends EntityAITarget
{
    private final IEntitySelector selector;
    private EntityLivingBase target;

    public EntityAIMetroidNearestTarget(final EntityCreature owner, final boolean checkSight, final boolean nearbyOnly)
    {
        super(owner, checkSight, nearbyOnly);
        selector = new MetroidTargetableSelector(owner);
        // Mutex bit 1, shared with the other target tasks.
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        final double range = func_111175_f();
        // Only within the range itself, not the corners of the box searched.
        double nearest = range * range;
        target = null;

        for (final Object o : field_75299_d.field_70170_p.func_72839_b(field_75299_d, field_75299_d.field_70121_D.func_72314_b(range, range, range)))
        {
            final Entity entity = (Entity)o;
            final double d = field_75299_d.func_70068_e(entity);

            // The selector only passes living entities.
            if (d <= nearest && selector.func_82704_a(entity))
            {
                nearest = d;
                target = (EntityLivingBase)entity;
            }
        }

        return target != null;
    }

    @Override
    public void func_75249_e()
    {
        field_75299_d.func_70624_b(target);
        super.func_75249_e();
    }
}
