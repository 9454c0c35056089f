/*
 * AI task that paths the creature to the position of its attack target. The start check stores the
 * target's coordinates in the movePos fields, func_75249_e passes them to the navigator at
 * movementSpeed, and the task continues until the navigator reports no path. The start check must
 * run first, because func_75249_e reads only what that check stored.
 */
package cylatec.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityMoveHelper;

public class EntityAIMoveWithFlying extends EntityAIBase
{
    private EntityCreature theEntity;
    private double movePosX;
    private double movePosY;
    private double movePosZ;
    private double movementSpeed;

    private static final String __OBFID = "CL_00001598";

    public EntityAIMoveWithFlying(final EntityCreature entity, final double speed)
    {
        theEntity = entity;
        movementSpeed = speed;
        func_75248_a(1);
    }

    @Override
    public boolean func_75250_a()
    {
        final EntityMoveHelper entitymovehelper = theEntity.func_70605_aq();

        // No pending move on the helper, so the task starts at once when there is a target.
        if (!entitymovehelper.func_75640_a())
        {
            final EntityLivingBase idleTarget = theEntity.func_70638_az();

            if (idleTarget == null)
                return false;

            movePosX = idleTarget.field_70165_t;
            movePosY = idleTarget.field_70163_u;
            movePosZ = idleTarget.field_70161_v;
            return true;
        }
        else
        {
            final double i = entitymovehelper.field_75646_b - theEntity.field_70165_t;
            final double j = entitymovehelper.field_75647_c - theEntity.field_70163_u;
            final double k = entitymovehelper.field_75644_d - theEntity.field_70161_v;
            // l is the squared distance from the creature to the move helper's pending
            // destination.
            final double l = i * i + j * j + k * k;

            final EntityLivingBase target = theEntity.func_70638_az();

            if (target == null)
                return false;
            else
            {
                movePosX = target.field_70165_t;
                movePosY = target.field_70163_u;
                movePosZ = target.field_70161_v;

                // While a move is pending, the task starts only when that destination is closer
                // than 1 block (squared distance under 1) or farther than 60 blocks (over 3600).
                // For example, a destination 10 blocks away gives 100, so the pending move is
                // kept.
                return l < 1.0D || l > 3600D;
            }
        }
    }

    @Override
    public boolean func_75253_b()
    {
        return !theEntity.func_70661_as().func_75500_f();
    }

    @Override
    public void func_75249_e()
    {
        theEntity.func_70661_as().func_75492_a(movePosX, movePosY, movePosZ, movementSpeed);
    }
}
