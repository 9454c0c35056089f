package cylatec.api.client.models.armor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

/**
 * An armour model that draws nothing. ItemArmor.getArmorModel hands it out while a player's armour
 * must not be seen (for example in morph ball).
 */
public class ModelNoArmor extends ModelBiped
{
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch, float scale)
    {
    }
}
