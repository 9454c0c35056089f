package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelSpider;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for DarkCaveSpider that uses the standard ModelSpider with a shadow size of
 * 0.7F, scaled by 0.7F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkCaveSpider extends RenderLiving
{
    private static final ResourceLocation caveSpiderTextures = new ResourceLocation("mc3", "textures/entities/dark/cave_spider.png");

    public RenderDarkCaveSpider()
    {
        super(new ModelSpider(), 0.7F);
    }

    /**
     * Scales the model by 0.7F before it is drawn.
     */
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(0.7F, 0.7F, 0.7F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return caveSpiderTextures;
    }
}
