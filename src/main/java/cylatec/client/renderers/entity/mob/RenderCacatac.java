/*
 * Only the model, shadow size and texture are chosen here; RenderLiving does all the drawing and
 * gets the texture to bind from func_110775_a.
 */
package cylatec.client.renderers.entity.mob;

import cylatec.client.models.entity.ModelCacatac;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the cacatac with ModelCacatac and a shadow size of 0.5F.
 */
public class RenderCacatac extends RenderLiving
{
    /**
     * Built once and returned for every cacatac, whatever entity is passed in.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/cacatac.png");

    public RenderCacatac()
    {
        super(new ModelCacatac(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
