package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.world.World;

/**
 * Dark variant of the zombie pigman: half again its health and twice its experience. isDark always
 * reports true for every instance.
 */
public class DarkPigZombie extends EntityPigZombie implements IEntityDark {

    public DarkPigZombie(World world) {
        super(world);
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                30.0D);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
