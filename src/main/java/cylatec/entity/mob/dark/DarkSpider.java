package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.world.World;

/**
 * Dark variant of the spider: half again its health and twice its experience. isDark always
 * reports true for every instance.
 */
public class DarkSpider extends EntitySpider implements IEntityDark {

    public DarkSpider(World world) {
        super(world);
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                24.0D);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
