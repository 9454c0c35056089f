package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.world.World;

/**
 * Dark variant of the silverfish: half again its health and twice its experience. isDark always
 * reports true for every instance.
 */
public class DarkSilverfish extends EntitySilverfish implements IEntityDark {

    public DarkSilverfish(World world) {
        super(world);
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                12.0D);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
