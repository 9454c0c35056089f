/*
 * A dark-flagged skeleton variant. The constructor replaces the parent's two attack AI fields with
 * a DarkAIArrowAttack and a player-only EntityAIAttackOnCollide. It raises two base attributes to
 * 30, drops one MC3Items.skull only when func_82202_m returns 1, and picks its localized name from
 * that same value.
 */
package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;
import cylatec.entity.mob.dark.AI.DarkAIArrowAttack;
import cylatec.init.MC3Items;

import net.minecraft.util.StatCollector;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class DarkSkeleton extends EntitySkeleton implements IEntityDark {

    public DarkSkeleton(World world) {
        super(world);
        this.field_85037_d = new DarkAIArrowAttack(this, 1.0D, 10, 40, 25.0F);
        this.field_85038_e = new EntityAIAttackOnCollide(this,
                EntityPlayer.class, 2.0D, false);
        this.field_70728_aV = 10;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(
                30.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(
                30.0D);
    }

    @Override
    protected void func_70600_l(int looting) {
        // The looting level is ignored, and any value other than 1 drops nothing from this
        // override.
        if (func_82202_m() == 1)
            func_70099_a(new ItemStack(MC3Items.skull, 1, 0), 0.0F);
    }

    @Override
    public boolean isDark() {
        return true;
    }

    @Override
    public String func_70005_c_() {
        // Only 0 maps to the darkSkeleton key; every other value falls through to the
        // darkWitherSkeleton key.
        return StatCollector.func_74838_a(func_82202_m() == 0 ? "entity.darkSkeleton.name"
                : "entity.darkWitherSkeleton.name");
    }

}
