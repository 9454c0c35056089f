/*
 * Decides which entities a metroid creature may target. An entity passes only if its field_70128_L
 * flag is false and it is a living entity that is neither a ghast, a slime nor the metroid itself.
 * An IEntityMetroidFriendly must also allow targeting, the entity must pass the metroid's
 * func_70685_l check, and a player must not have the field_75102_a capability.
 */
package cylatec.entity.ai;

import cylatec.api.entity.IEntityMetroidFriendly;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.player.EntityPlayer;

public class MetroidTargetableSelector implements IEntitySelector
{
    private final EntityCreature metroid;

    public MetroidTargetableSelector(final EntityCreature metroid)
    {
        this.metroid = metroid;
    }

    @Override
    public boolean func_82704_a(final Entity entity)
    {
        return !entity.field_70128_L && entity instanceof EntityLivingBase && !(entity instanceof EntityGhast) && !(entity instanceof EntitySlime) && entity != metroid
                && (!(entity instanceof IEntityMetroidFriendly) || ((IEntityMetroidFriendly)entity).canTarget(metroid)) && metroid.func_70685_l(entity)
                && (!(entity instanceof EntityPlayer) || !((EntityPlayer)entity).field_71075_bZ.field_75102_a);
    }

}
