package cylatec.client.renderers.entity.projectile.dark;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the charged shot as the dark bolt at twice its size.
 */
public class RenderChargedDarkBolt extends RenderDarkBolt {

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        super.render(entity, yaw, partialTicks);
    }
}
