package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.util.DamageSource;

/**
 * Sits in package net.minecraft.entity so it can reach protected members of Entity and
 * EntityLivingBase.
 */
public class MC3EntityHelper {
    // Public wrapper so code outside this package can call the protected setSize
    public static void setSize(Entity entity, float width, float height) {
        entity.func_70105_a(width, height);
    }

    /**
     * The UUID is derived from a fixed name, so the same modifier is added and removed on every
     * call. It adds 65535 knockback resistance.
     */
    public static AttributeModifier noKB = new AttributeModifier(UUID.nameUUIDFromBytes("noKBpls".getBytes()),
            "noKBpls", 65535, 0).func_111168_a(false);
    /**
     * Holds the source being applied only while damageEntity runs, and is null otherwise.
     */
    public static DamageSource sourceTest = null;

    /**
     * Deals damage through the entity's normal damage call while bypassing hurt immunity and
     * knockback. Afterwards it restores the entity's timers and limb swing.
     */
    public static boolean damageEntity(EntityLivingBase living, DamageSource source, float damage, boolean isAttack) {

        // Set knockback resistance before performing damage
        IAttributeInstance attr = living.func_110148_a(SharedMonsterAttributes.field_111266_c);
        attr.func_111121_a(noKB);
        // Remember the source currently being applied
        sourceTest = source;
        // Save the entity's damage-related state so it can be restored afterwards
        float lastDamage = living.field_110153_bc;
        int hurtResistantTime = living.field_70172_ad;
        int maxHurtResistantTime = living.field_70771_an;
        int maxHurtTime = living.field_70738_aO;
        int hurtTime = living.field_70737_aN;
        float limbSwingAmount = living.field_70721_aZ;
        // Clear them so the hit is not ignored by damage immunity
        living.field_110153_bc = 0;
        living.field_70771_an = 0;
        living.field_70172_ad = 0;
        Entity entity;
        if (living instanceof EntityDragon) {
            // Dragons take damage through their head part
            entity = ((EntityDragon) living).field_70986_h;
        } else {
            // Else just hurt the entity normally
            entity = living;
        }
        // This result is returned unchanged to the caller.
        boolean ret = entity.func_70097_a(source, damage);
        // Restore the saved state
        living.field_110153_bc = lastDamage;
        // hurtTime is kept at least 5, and a non-positive maxHurtTime becomes Integer.MAX_VALUE
        living.field_70737_aN = hurtTime < 5 ? 5 : hurtTime;
        living.field_70738_aO = maxHurtTime <= 0 ? Integer.MAX_VALUE : maxHurtTime;
        living.field_70771_an = maxHurtResistantTime;
        living.field_70172_ad = hurtResistantTime;
        // Restoring limb swing keeps the forced hit from changing the walk animation.
        living.field_70721_aZ = limbSwingAmount;
        // Reset
        sourceTest = null;
        // Remove the knockback resistance modifier again
        attr.func_111124_b(noKB);

        return ret;
    }

    /**
     * Gives public access to the protected hurt sound getter.
     */
    public static String getHurtSound(EntityLivingBase living) {
        return living.func_70621_aR();
    }

}
