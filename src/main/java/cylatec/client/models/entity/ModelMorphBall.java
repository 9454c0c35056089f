package cylatec.client.models.entity;

import cylatec.api.item.IMetroidArmor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * The morph ball, drawn in place of the player model: a 12-pixel cube resting on the ground. It
 * binds the morph ball texture of the suit whose chestplate the player wears.
 */
public class ModelMorphBall extends ModelBase
{
    public ModelRenderer ball;

    public ModelMorphBall()
    {
        ball = new ModelRenderer(this, 0, 0);
        ball.func_78793_a(0F, 18F, 0F);
        ball.func_78789_a(-6F, -6F, -6F, 12, 12, 12);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack chest = player.func_82169_q(2);
            if (chest != null && chest.func_77973_b() instanceof IMetroidArmor)
                Minecraft.func_71410_x().field_71446_o.func_110577_a(((IMetroidArmor) chest.func_77973_b()).morphballTex(chest, player));
        }
        ball.func_78785_a(scale);
    }
}
