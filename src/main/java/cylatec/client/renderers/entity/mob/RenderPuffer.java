/*
 * Only the model, shadow size and texture are chosen here; RenderLiving does the drawing and takes
 * its texture from func_110775_a.
 */
package cylatec.client.renderers.entity.mob;

import cylatec.client.models.entity.ModelPuffer;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the puffer with ModelPuffer and a shadow size of 0.4F.
 */
public class RenderPuffer extends RenderLiving
{
    /**
     * One shared location, so every puffer is drawn with the same skin.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/puffer.png");

    public RenderPuffer()
    {
        super(new ModelPuffer(), 0.4F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return texture;
    }
}
