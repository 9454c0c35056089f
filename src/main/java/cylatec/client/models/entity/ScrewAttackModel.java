package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The screw attack's spinning disc: one flat 16-pixel square across the x axis, which the caller
 * turns about that axis. It always draws at 1/16 block per pixel, whatever scale it is given.
 */
public class ScrewAttackModel extends ModelBase
{
    public ModelRenderer disc;

    public ScrewAttackModel()
    {
        disc = new ModelRenderer(this, 0, 0);
        disc.func_78789_a(0F, -8F, -8F, 0, 16, 16);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        disc.func_78785_a(0.0625F);
    }
}
