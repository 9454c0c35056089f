package cylatec.client.renderers.entity.projectile.ice;

import cylatec.client.renderers.entity.projectile.RenderMissile;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Draws the ice missile as a missile with its own texture.
 */
public class RenderIceMissile extends RenderMissile {

    private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/entities/entityicemissile.png");

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return texture;
    }
}
