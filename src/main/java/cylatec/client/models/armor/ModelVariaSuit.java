package cylatec.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * The Varia suit drawn as a model, shared by the Gravity and Phazon suits: the six biped parts as
 * plain boxes, a quarter pixel bulkier than the power suit.
 */
public class ModelVariaSuit extends ModelBiped
{
    public ModelVariaSuit()
    {
        // The texture (variasuit.png, also the gravity and phazon suits) has the 64 x 32 biped layout.
        field_78090_t = 64;
        field_78089_u = 32;
        float f = 0.75F;

        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_78790_a(-4F, -8F, -4F, 8, 8, 8, f);
        field_78114_d = new ModelRenderer(this, 32, 0);
        field_78114_d.func_78790_a(-4F, -8F, -4F, 8, 8, 8, f + 0.5F);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78790_a(-4F, 0F, -2F, 8, 12, 4, f);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78790_a(-3F, -2F, -2F, 4, 12, 4, f);
        field_78112_f.func_78793_a(-5F, 2F, 0F);
        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78113_g.func_78790_a(-1F, -2F, -2F, 4, 12, 4, f);
        field_78113_g.func_78793_a(5F, 2F, 0F);
        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78790_a(-2F, 0F, -2F, 4, 12, 4, f);
        field_78123_h.func_78793_a(-1.9F, 12F, 0F);
        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.func_78790_a(-2F, 0F, -2F, 4, 12, 4, f);
        field_78124_i.func_78793_a(1.9F, 12F, 0F);
    }
}
