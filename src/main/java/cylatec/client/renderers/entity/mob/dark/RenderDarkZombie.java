package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Client-only renderer for DarkZombie and DarkPigZombie that uses the standard ModelZombie with a
 * shadow size of 0.5F.
 */
@SideOnly(Side.CLIENT)
public class RenderDarkZombie extends RenderBiped
{
    private static final ResourceLocation zombieTextures = new ResourceLocation("mc3", "textures/entities/dark/zombie.png");

    public RenderDarkZombie()
    {
        super(new ModelZombie(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity)
    {
        return zombieTextures;
    }
}
