/*
 * Two stacked boxes drawn at the given scale. Model y grows downward to the ground at 24, so the
 * body spans 16 to 24 and the crown 12 to 16.
 */
package cylatec.client.models.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The cacatac: a squat 12-pixel body on the ground with a smaller crown on top.
 */
public class ModelCacatac extends ModelBase
{
    public ModelRenderer body;
    public ModelRenderer crown;

    public ModelCacatac()
    {
        body = new ModelRenderer(this, 0, 0);
        body.func_78789_a(-6F, 16F, -6F, 12, 8, 12);
        // Row 20 sits just below the body's 20-pixel-tall texture area, so the two never overlap.
        crown = new ModelRenderer(this, 0, 20);
        crown.func_78789_a(-4F, 12F, -4F, 8, 4, 8);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        body.func_78785_a(scale);
        crown.func_78785_a(scale);
    }
}
