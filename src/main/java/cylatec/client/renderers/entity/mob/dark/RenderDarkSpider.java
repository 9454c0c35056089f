package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkSpider that uses the standard ModelSpider with a shadow size of
 * 1.0F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkSpider extends RenderLiving
{
    private static final ResourceLocation spiderTextures = new ResourceLocation("mc3", "textures/entities/dark/spider.png");

    public RenderDarkSpider()
    {
        super(new ModelSpider(), 1.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return spiderTextures;
    }
}
