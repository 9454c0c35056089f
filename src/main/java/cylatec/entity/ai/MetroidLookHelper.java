/*
 * Look helper that aims at an offset point on living targets. func_75651_a stores the aim point
 * and the yaw and pitch limits, then raises the looking flag. func_75649_a consumes the flag once
 * to turn the entity toward that point; without the flag, it eases the yaw back toward
 * field_70761_aq.
 */
package cylatec.entity.ai;

import cylatec.api.util.APIUtils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.util.MathHelper;

public class MetroidLookHelper extends EntityLookHelper
{

    public MetroidLookHelper(final EntityLiving entity)
    {
        super(entity);
    }

    @Override
    public void func_75649_a()
    {
        if (field_75655_d)
        {
            // The flag is cleared at once, so the entity turns only after each new func_75651_a
            // call.
            field_75655_d = false;

            final double d0 = field_75656_e - field_75659_a.field_70165_t;
            final double d1 = field_75653_f - (field_75659_a.field_70163_u + field_75659_a.func_70047_e());
            final double d2 = field_75654_g - field_75659_a.field_70161_v;
            final double d3 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            // Yaw is atan2 of the z and x offsets minus 90. A point straight along +z gives 90 -
            // 90 = 0 degrees, and pitch is negative when the point is above the eyes.
            final float f = (float)(Math.atan2(d2, d0) * 180.0D / Math.PI) - 90.0F;
            final float f1 = (float)-(Math.atan2(d1, d3) * 180.0D / Math.PI);
            field_75659_a.field_70125_A = func_75652_a(field_75659_a.field_70125_A, f1, field_75658_c);
            field_75659_a.field_70177_z = func_75652_a(field_75659_a.field_70177_z, f, field_75657_b);
        }
        else
            field_75659_a.field_70177_z = func_75652_a(field_75659_a.field_70177_z, field_75659_a.field_70761_aq, 10.0F);

        MathHelper.func_76142_g(field_75659_a.field_70177_z - field_75659_a.field_70761_aq);
    }

    @Override
    public void func_75651_a(final Entity entity, final float dYaw, final float dPitch)
    {
        // Living targets are looked at through their metroid offset point
        if (entity instanceof EntityLivingBase)
        {
            // The offset is read at indices 0 to 2, so the array must hold at least three values.
            final float[] offset = APIUtils.getMetroidOffset((EntityLivingBase)entity);
            field_75656_e = entity.field_70165_t + offset[0];
            field_75653_f = entity.field_70163_u + offset[1];
            field_75654_g = entity.field_70161_v + offset[2];
        }
        else
        {
            field_75656_e = entity.field_70165_t;
            // Non-living entities are aimed at the vertical middle of their bounding box.
            field_75653_f = (entity.field_70121_D.field_72338_b + entity.field_70121_D.field_72337_e) / 2;
            field_75654_g = entity.field_70161_v;
        }

        field_75657_b = dYaw;
        field_75658_c = dPitch;
        field_75655_d = true;
    }
}
