package cylatec.client.models.entity.projectile;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The void a dark burst opens: one 8-pixel cube centred on the origin, which the renderer
 * scales by the void's radius.
 */
public class ModelDarkVoid extends ModelBase
{
    public ModelRenderer darkvoid;

    public ModelDarkVoid()
    {
        darkvoid = new ModelRenderer(this, 0, 0);
        darkvoid.func_78789_a(-4F, -4F, -4F, 8, 8, 8);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        darkvoid.func_78785_a(scale);
    }
}
