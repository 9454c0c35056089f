package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.world.World;

/**
 * Dark variant of the wither: half again its health and twice its experience, and it shoots dark
 * wither skulls. isDark always reports true for every instance.
 */
public class DarkWither extends EntityWither implements IEntityDark {

    public DarkWither(World world) {
        super(world);
        this.field_70728_aV = 100;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                450.0D);
    }

    /**
     * Shoots from the middle head, 3 blocks up, at the target's eyes.
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float power) {
        DarkWitherSkull skull = new DarkWitherSkull(field_70170_p, this,
                target.field_70165_t - field_70165_t,
                target.field_70163_u + target.func_70047_e() - field_70163_u - 3.0D,
                target.field_70161_v - field_70161_v);
        skull.func_70107_b(field_70165_t, field_70163_u + 3.0D, field_70161_v);
        field_70170_p.func_72838_d(skull);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
