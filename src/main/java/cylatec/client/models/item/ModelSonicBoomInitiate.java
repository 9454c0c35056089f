package cylatec.client.models.item;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The flash BeamRenderer draws at the cannon's mouth in place of the annihilator charge while the
 * charge is falling (the sonic boom going off): two flat plates facing forward, the second turned
 * 45 degrees so together they make an eight-pointed star.
 */
public class ModelSonicBoomInitiate extends ModelBase
{
    //fields
    public ModelRenderer plate;
    public ModelRenderer plateTurned;

    public ModelSonicBoomInitiate()
    {
        field_78090_t = 32;
        field_78089_u = 16;

        plate = new ModelRenderer(this, 0, 0);
        plate.func_78790_a(-4F, -4F, -0.5F, 8, 8, 1, 0F);
        plateTurned = new ModelRenderer(this, 0, 0);
        plateTurned.func_78790_a(-4F, -4F, -0.5F, 8, 8, 1, 0F);
        plateTurned.field_78808_h = (float)Math.PI / 4F;
    }

    /**
     * Only f5 is used.
     */
    @Override
    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        plate.func_78785_a(f5);
        plateTurned.func_78785_a(f5);
    }
}
