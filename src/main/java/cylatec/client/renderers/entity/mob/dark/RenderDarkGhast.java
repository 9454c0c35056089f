package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelGhast;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for DarkGhast that uses the standard ModelGhast with a shadow size of 0.5F,
 * scaled by 4.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkGhast extends RenderLiving
{
    private static final ResourceLocation ghastTextures = new ResourceLocation("mc3", "textures/entities/dark/ghast.png");

    public RenderDarkGhast()
    {
        super(new ModelGhast(), 0.5F);
    }

    /**
     * Scales the model by 4.5F before it is drawn.
     */
    @Override
    protected void func_77041_b(EntityLivingBase entity, float partialTicks)
    {
        GL11.glScalef(4.5F, 4.5F, 4.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return ghastTextures;
    }
}
