package cylatec.entity.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * A spiny creature rooted to the ground, 12 pixels wide and high like its model: it never moves
 * sideways and no hit knocks it away, but every living thing touching it, other than another
 * cacatac, takes its attack damage, as a cactus hurts.
 */
public class EntityCacatac extends EntityMob
{
    public EntityCacatac(World world)
    {
        super(world);
        this.func_70105_a(0.75F, 0.75F);
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
    }

    @Override
    public void func_70636_d()
    {
        // Rooted: only falling moves it.
        this.field_70159_w = this.field_70179_y = 0;
        super.func_70636_d();

        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0)
            // The box reaches a little past its own, so whatever stands against it is hit. How
            // often one thing is hurt is left to that thing's hurt cooldown.
            for (final Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(0.1D, 0.1D, 0.1D)))
                if (o instanceof EntityLivingBase && !(o instanceof EntityCacatac))
                    this.func_70652_k((EntityLivingBase)o);
    }
}
