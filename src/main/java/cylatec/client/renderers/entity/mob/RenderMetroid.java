package cylatec.client.renderers.entity.mob;

import cylatec.client.models.entity.ModelMetroid;
import cylatec.entity.mob.metroid.EntityMetroid;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws every metroid (tallon, fission and beam metroids) with ModelMetroid and the texture the
 * metroid itself names, so each variant keeps its own colours.
 */
public class RenderMetroid extends RenderLiving
{
    public RenderMetroid()
    {
        super(new ModelMetroid(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return ((EntityMetroid) entity).getTex();
    }
}
