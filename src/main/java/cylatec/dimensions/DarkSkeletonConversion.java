package cylatec.dimensions;

import cylatec.entity.mob.dark.DarkSkeleton;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;

/**
 * Turns a skeleton into a dark skeleton of the same type, so a wither skeleton becomes a dark
 * wither skeleton.
 */
public class DarkSkeletonConversion extends DarkConversion
{
    public DarkSkeletonConversion()
    {
        super(EntitySkeleton.class, DarkSkeleton.class);
    }

    @Override
    public EntityLivingBase getDark(final EntityLivingBase light)
    {
        final DarkSkeleton dark = (DarkSkeleton)super.getDark(light);

        dark.func_82201_a(((EntitySkeleton)light).func_82202_m());

        return dark;
    }
}
