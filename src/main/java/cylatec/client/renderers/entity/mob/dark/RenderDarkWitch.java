package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelWitch;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkWitch that uses the standard ModelWitch with a shadow size of 0.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkWitch extends RenderLiving
{
    private static final ResourceLocation witchTextures = new ResourceLocation("mc3", "textures/entities/dark/witch.png");

    public RenderDarkWitch()
    {
        super(new ModelWitch(0.0F), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return witchTextures;
    }
}
