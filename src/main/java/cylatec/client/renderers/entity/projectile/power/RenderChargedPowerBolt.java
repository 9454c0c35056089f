package cylatec.client.renderers.entity.projectile.power;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the charged shot as the power bolt at twice its size.
 */
public class RenderChargedPowerBolt extends RenderPowerBolt {

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        super.render(entity, yaw, partialTicks);
    }
}
