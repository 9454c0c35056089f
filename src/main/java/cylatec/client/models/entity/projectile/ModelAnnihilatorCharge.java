/*
 * One box built once and drawn at whatever scale the caller passes. At the usual 1/16 it is half a
 * block across.
 */
package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The annihilator beam's charge ball: one 8-pixel cube centred on the origin.
 */
public class ModelAnnihilatorCharge extends ModelBase
{
    public ModelRenderer charge;

    public ModelAnnihilatorCharge()
    {
        charge = new ModelRenderer(this, 0, 0);
        // Centring it lets the caller's translate and rotate act about the ball's middle.
        charge.func_78789_a(-4F, -4F, -4F, 8, 8, 8);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        charge.func_78785_a(scale);
    }
}
