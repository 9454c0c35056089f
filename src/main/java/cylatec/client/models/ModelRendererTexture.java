package cylatec.client.models;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A model part with its own texture. It binds that texture while it and its children draw, then
 * binds back the texture that was bound before, so it can hang off a model drawn with another
 * texture (the grapple beam on the player's arm).
 */
public class ModelRendererTexture extends ModelRenderer
{
    private final ResourceLocation texture;

    public ModelRendererTexture(ModelBase model, int texU, int texV, ResourceLocation texture)
    {
        super(model, texU, texV);
        this.texture = texture;
    }

    @Override
    public void func_78785_a(float scale)
    {
        int previous = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        super.func_78785_a(scale);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previous);
    }
}
