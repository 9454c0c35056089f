package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The charge ball at the cannon's mouth, drawn with the beam type's charge texture
 * (item3d/modelcharge.png and the others): two cubes around the origin, the second turned 45
 * degrees on x and y so the pair looks round. BeamRenderer scales it with the charge.
 */
public class ModelCharge extends ModelBase
{
    //fields
    public ModelRenderer inner;
    public ModelRenderer outer;

    public ModelCharge()
    {
        field_78090_t = 16;
        field_78089_u = 8;

        inner = new ModelRenderer(this, 0, 0);
        inner.func_78790_a(-2F, -2F, -2F, 4, 4, 4, 0F);
        outer = new ModelRenderer(this, 0, 0);
        outer.func_78790_a(-2F, -2F, -2F, 4, 4, 4, 0F);
        outer.field_78795_f = (float)Math.PI / 4F;
        outer.field_78796_g = (float)Math.PI / 4F;
    }

    /**
     * Only f5 is used.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        inner.func_78785_a(f5);
        outer.func_78785_a(f5);
    }
}
