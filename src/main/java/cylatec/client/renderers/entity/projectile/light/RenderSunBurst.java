package cylatec.client.renderers.entity.projectile.light;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the sun burst as a sprite of its texture.
 */
public class RenderSunBurst extends RenderBeamBase {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitysunburst.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
