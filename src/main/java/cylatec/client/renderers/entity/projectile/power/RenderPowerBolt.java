/*
 * The sprite drawing is inherited from RenderBeamBase; this class chooses just the texture.
 */
package cylatec.client.renderers.entity.projectile.power;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the power bolt as a sprite of its texture.
 */
public class RenderPowerBolt extends RenderBeamBase {

    /**
     * RenderChargedPowerBolt inherits this texture and scales the sprite by 2 first.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitypowerbolt.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
