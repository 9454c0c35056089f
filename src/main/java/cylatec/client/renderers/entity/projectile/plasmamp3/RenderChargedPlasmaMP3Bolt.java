package cylatec.client.renderers.entity.projectile.plasmamp3;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Draws the charged shot as the Prime 3 plasma bolt at twice its size.
 */
public class RenderChargedPlasmaMP3Bolt extends RenderPlasmaMP3Bolt {

    @Override
    public void render(Entity entity, float yaw, float partialTicks) {
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        super.render(entity, yaw, partialTicks);
    }
}
