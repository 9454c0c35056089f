package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The arm cannon drawn by BeamRenderer with the beam type's texture (item3d/powerbeam.png and the
 * others): a housing over the hand, the body along the forearm and a barrel in front. BeamRenderer
 * passes the render type in f and the charge in f2; this plain model draws the same cannon for
 * every type and charge.
 */
public class ModelPowerBeam extends ModelBase
{
    //fields
    public ModelRenderer housing;
    public ModelRenderer body;
    public ModelRenderer barrel;

    public ModelPowerBeam()
    {
        field_78090_t = 64;
        field_78089_u = 32;

        housing = new ModelRenderer(this, 0, 0);
        housing.func_78790_a(-2.5F, -2.5F, 2F, 5, 5, 4, 0F);
        body = new ModelRenderer(this, 0, 9);
        body.func_78790_a(-2F, -2F, -4F, 4, 4, 6, 0F);
        barrel = new ModelRenderer(this, 0, 19);
        barrel.func_78790_a(-1.5F, -1.5F, -8F, 3, 3, 4, 0F);
    }

    /**
     * Only f5 is used.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        housing.func_78785_a(f5);
        body.func_78785_a(f5);
        barrel.func_78785_a(f5);
    }
}
