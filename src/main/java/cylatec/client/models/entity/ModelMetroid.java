package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The metroid: a 12-pixel membrane dome over a smaller body with the mandibles, 10 pixels high in
 * all, as tall as its hitbox.
 */
public class ModelMetroid extends ModelBase
{
    public ModelRenderer membrane;
    public ModelRenderer body;

    public ModelMetroid()
    {
        membrane = new ModelRenderer(this, 0, 0);
        membrane.func_78789_a(-6F, 14F, -6F, 12, 6, 12);
        body = new ModelRenderer(this, 0, 18);
        body.func_78789_a(-4F, 20F, -4F, 8, 4, 8);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        membrane.func_78785_a(scale);
        body.func_78785_a(scale);
    }
}
