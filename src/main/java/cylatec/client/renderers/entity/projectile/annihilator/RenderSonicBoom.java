package cylatec.client.renderers.entity.projectile.annihilator;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;
import cylatec.entity.projectile.annihilator.EntitySonicBoom;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the sonic boom as a sprite of the boom's own texture, four times the size of a bolt.
 */
public class RenderSonicBoom extends RenderBeamBase {

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return ((EntitySonicBoom) entity).texture;
    }

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        GL11.glScalef(4.0F, 4.0F, 4.0F);
        super.render(entity, yaw, partialTicks);
    }
}
