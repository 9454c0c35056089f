package cylatec.client.renderers.entity.projectile.light;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the charged shot as the light bolt at twice its size.
 */
public class RenderChargedLightBolt extends RenderLightBolt {

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        super.render(entity, yaw, partialTicks);
    }
}
