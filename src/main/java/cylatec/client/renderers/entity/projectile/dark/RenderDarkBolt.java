package cylatec.client.renderers.entity.projectile.dark;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the dark bolt as a sprite of its texture.
 */
public class RenderDarkBolt extends RenderBeamBase {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitydarkbolt.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
