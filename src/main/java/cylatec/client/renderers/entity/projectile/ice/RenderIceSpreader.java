/*
 * All drawing comes from RenderBeamBase; this class only supplies the texture via func_110775_a.
 */
package cylatec.client.renderers.entity.projectile.ice;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the ice spreader as a sprite of its texture.
 */
public class RenderIceSpreader extends RenderBeamBase {

    /**
     * One static location, shared by every ice spreader shot.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityicespreader.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
