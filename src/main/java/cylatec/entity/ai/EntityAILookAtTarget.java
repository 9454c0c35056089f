/*
 * AI task that keeps the owner's head turned toward its current attack target. Both the start and
 * continue checks return true, so the task never ends on its own. Each update does nothing while
 * there is no target.
 */
package cylatec.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

public class EntityAILookAtTarget extends EntityAIBase
{
    public final EntityLiving owner;

    public EntityAILookAtTarget(final EntityLiving owner)
    {
        this.owner = owner;
        func_75248_a(3);
    }

    @Override
    public boolean func_75250_a()
    {
        return true;
    }

    @Override
    public boolean func_75253_b()
    {
        return true;
    }

    @Override
    public void func_75249_e()
    {
    }

    @Override
    public void func_75246_d()
    {
        final EntityLivingBase target = owner.func_70638_az();

        if (target != null)
            owner.func_70671_ap().func_75651_a(target, 10.0F, 10.0F);
    }
}
