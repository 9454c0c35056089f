/*
 * Reuses the vanilla creeper model with a texture from the mc3 domain; RenderLiving draws it and
 * asks func_110775_a which texture to bind.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelCreeper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkCreeper that uses the standard ModelCreeper with a shadow size of
 * 0.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkCreeper extends RenderLiving
{
    /**
     * Static and returned for every dark creeper, whatever state the entity passed in is in.
     */
    private static final ResourceLocation creeperTextures = new ResourceLocation("mc3", "textures/entities/dark/creeper.png");

    public RenderDarkCreeper()
    {
        super(new ModelCreeper(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return creeperTextures;
    }
}
