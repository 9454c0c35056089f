/*
 * One 8-pixel cube built once and drawn at the caller's scale, so it is half a block wide at 1/16.
 */
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The dark burst in flight: one 8-pixel cube centred on the origin.
 */
public class ModelDarkBurst extends ModelBase
{
    public ModelRenderer burst;

    public ModelDarkBurst()
    {
        burst = new ModelRenderer(this, 0, 0);
        // Centred on the origin, so a rotation or scale from the caller keeps it in place.
        burst.func_78789_a(-4F, -4F, -4F, 8, 8, 8);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        burst.func_78785_a(scale);
    }
}
