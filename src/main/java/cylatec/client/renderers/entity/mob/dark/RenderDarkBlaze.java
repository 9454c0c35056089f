package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBlaze;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkBlaze that uses the standard ModelBlaze with a shadow size of 0.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkBlaze extends RenderLiving
{
    private static final ResourceLocation blazeTextures = new ResourceLocation("mc3", "textures/entities/dark/blaze.png");

    public RenderDarkBlaze()
    {
        super(new ModelBlaze(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return blazeTextures;
    }
}
