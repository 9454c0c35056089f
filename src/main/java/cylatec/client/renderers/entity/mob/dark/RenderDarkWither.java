package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelWither;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkWither that uses the standard ModelWither with a shadow size of
 * 1.0F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkWither extends RenderLiving
{
    private static final ResourceLocation witherTextures = new ResourceLocation("mc3", "textures/entities/dark/wither.png");

    public RenderDarkWither()
    {
        super(new ModelWither(), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return witherTextures;
    }
}
