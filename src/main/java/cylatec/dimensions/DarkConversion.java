package cylatec.dimensions;

import cylatec.api.data.IDarkConversion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Turns a creature of exactly one class into a new creature of its dark class, built with the dark
 * class's (World) constructor, at the same place and facing the same way. Subclasses of the light
 * class, dark ones included, are left to their own converters.
 */
public class DarkConversion implements IDarkConversion
{
    private final Class<? extends EntityLivingBase> light;
    private final Class<? extends EntityLivingBase> dark;

    public DarkConversion(final Class<? extends EntityLivingBase> light, final Class<? extends EntityLivingBase> dark)
    {
        this.light = light;
        this.dark = dark;
    }

    @Override
    public boolean isApplicable(final EntityLivingBase light)
    {
        return light.getClass() == this.light;
    }

    @Override
    public EntityLivingBase getDark(final EntityLivingBase light)
    {
        final EntityLivingBase entity;

        try
        {
            entity = dark.getConstructor(World.class).newInstance(light.field_70170_p);
        }
        catch (final Exception e)
        {
            throw new RuntimeException("Cannot build a " + dark.getName(), e);
        }

        entity.func_70012_b(light.field_70165_t, light.field_70163_u, light.field_70161_v, light.field_70177_z, light.field_70125_A);
        entity.field_70759_as = light.field_70759_as;
        entity.field_70761_aq = light.field_70761_aq;

        return entity;
    }
}
