/*
 * Reuses the vanilla skeleton model under RenderBiped, which also draws the held item, with a
 * texture from the mc3 domain.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelSkeleton;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkSkeleton that uses the standard ModelSkeleton with a shadow size of
 * 0.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkSkeleton extends RenderBiped
{
    /**
     * One static texture, returned for every dark skeleton whatever entity is passed in.
     */
    private static final ResourceLocation skeletonTextures = new ResourceLocation("mc3", "textures/entities/dark/skeleton.png");

    public RenderDarkSkeleton()
    {
        super(new ModelSkeleton(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return skeletonTextures;
    }
}
