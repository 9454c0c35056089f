package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.world.World;

/**
 * Dark variant of the cave spider: half again its health and twice its experience. isDark always
 * reports true for every instance.
 */
public class DarkCaveSpider extends EntityCaveSpider implements IEntityDark {

    public DarkCaveSpider(World world) {
        super(world);
        this.field_70728_aV = 10;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                18.0D);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
