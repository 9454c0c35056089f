/*
 * Renders the dark silverfish with the vanilla silverfish model, its own texture and a 0.3 shadow.
 * Typed helpers that take a DarkSilverfish hold the behaviour. The overrides the renderer calls
 * just cast their argument and forward to those helpers, so passing any other entity type throws
 * ClassCastException.
 */
package cylatec.client.renderers.entity.mob.dark;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.entity.mob.dark.DarkSilverfish;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

@SideOnly(Side.CLIENT)
public class RenderDarkSilverfish extends RenderLiving
{
    private static final ResourceLocation silverfishTextures = new ResourceLocation("mc3", "textures/entities/dark/silverfish.png");

    public RenderDarkSilverfish()
    {
        // 0.3F is the size of the shadow drawn under the mob.
        super(new ModelSilverfish(), 0.3F);
    }

    /**
     * Returns the maximum rotation applied while the entity dies.
     */
    protected float getDeathMaxRotation(DarkSilverfish entity)
    {
        // A dying silverfish turns through 180 degrees.
        return 180.0F;
    }

    public void doRender(DarkSilverfish entity, double x, double y, double z, float yaw, float partial)
    	{
        	// Goes through super so the call reaches the parent's drawing code instead of coming
        	// back into the overloads below and looping.
        	super.func_76986_a(entity, x, y, z, yaw, partial);
    	}
    
    protected ResourceLocation getEntityTexture(DarkSilverfish silverfish)
    {
        return silverfishTextures;
    }

    /**
     * Queries whether should render the specified pass or not.
     */
    protected int shouldRenderPass(DarkSilverfish entity, int renderPass, float partialTicks)
    {
        // -1 means no extra render passes, so only the base model and texture are drawn.
        return -1;
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partial)
    {
        // Each of the three overloads is a separate entry point the renderer may pick by the
        // static type it holds; all of them end in doRender.
        doRender((DarkSilverfish) entity, x, y, z, yaw, partial);
    }

    @Override
    protected float func_77037_a(EntityLivingBase entity)
    {
        return getDeathMaxRotation((DarkSilverfish) entity);
    }

    protected int func_77032_a(EntityLivingBase entity, int renderPass, float partialTicks)
    {
        return shouldRenderPass((DarkSilverfish) entity, renderPass, partialTicks);
    }

    public void func_76986_a(EntityLivingBase entity, double x, double y, double z, float yaw, float partial)
    {
        doRender((DarkSilverfish) entity, x, y, z, yaw, partial);
    }

    protected ResourceLocation func_110775_a(Entity entity)
    {
        // Supplies the texture path; like the others, the cast fails for any entity that is not a
        // DarkSilverfish.
        return getEntityTexture((DarkSilverfish) entity);
    }

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partial)
    {
        doRender((DarkSilverfish) entity, x, y, z, yaw, partial);
    }
}
