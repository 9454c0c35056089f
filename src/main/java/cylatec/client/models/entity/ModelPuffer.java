/*
 * One cube drawn at the given scale. It spans y 8 to 18, so with the ground at 24 it hangs six
 * pixels up.
 */
package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The puffer: a 10-pixel gas bag that floats above the ground.
 */
public class ModelPuffer extends ModelBase
{
    public ModelRenderer body;

    public ModelPuffer()
    {
        body = new ModelRenderer(this, 0, 0);
        body.func_78789_a(-5F, 8F, -5F, 10, 10, 10);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        // Every motion argument is ignored, so the shape never changes.
        body.func_78785_a(scale);
    }
}
