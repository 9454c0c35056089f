/*
 * All drawing comes from RenderBeamBase; this class only supplies the texture via func_110775_a.
 */
package cylatec.client.renderers.entity.projectile.wave;

import cylatec.api.client.renderers.entity.projectile.RenderBeamBase;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the wavebuster as a sprite of its texture.
 */
public class RenderWavebuster extends RenderBeamBase {

    /**
     * Separate from the wave bolt's texture, so a wavebuster shot looks different from a plain
     * wave shot.
     */
    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entitywavebuster.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
