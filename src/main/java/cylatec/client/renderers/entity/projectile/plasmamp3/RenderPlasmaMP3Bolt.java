package cylatec.client.renderers.entity.projectile.plasmamp3;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the Prime 3 plasma beam's bolt as a sprite of its texture.
 */
public class RenderPlasmaMP3Bolt extends RenderBeamBase {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityplasmamp3bolt.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
