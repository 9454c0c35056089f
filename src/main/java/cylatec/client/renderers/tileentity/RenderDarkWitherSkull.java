package cylatec.client.renderers.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelSkeletonHead;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for DarkWitherSkull, an entity renderer despite its package: the skull the
 * dark wither shoots, drawn as the vanilla wither skull is, with the dark wither's texture.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkWitherSkull extends Render
{
    private static final ResourceLocation witherTextures = new ResourceLocation("mc3", "textures/entities/dark/wither.png");

    /**
     * The wither's head sits at 0, 35 on its 64 x 64 texture.
     */
    private final ModelSkeletonHead skull = new ModelSkeletonHead(0, 35, 64, 64);

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        float skullYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks;
        float skullPitch = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        func_110777_b(entity);
        skull.func_78088_a(entity, 0.0F, 0.0F, 0.0F, skullYaw, skullPitch, 0.0625F);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return witherTextures;
    }
}
