package cylatec.client.renderers.entity.projectile.hyper;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the phazon beam's shot as a sprite of its texture.
 */
public class RenderPhazonBeam extends RenderBeamBase {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityphazonbeam.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
