package cylatec.entity.mob;

import cylatec.networking.client.ParticlePacket;
import cylatec.utils.Util;

import net.minecraft.entity.EntityFlying;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A floating bag of poison gas. It drifts slowly toward a random spot nearby, picking a new one
 * now and then, and lets out a small puff of gas every 2 seconds. When it dies it bursts into a
 * big cloud that poisons every living thing within 3 blocks, other puffers aside, for 5 seconds.
 * The puffs are sent to the watching clients as ParticlePacket 0 (small) and 1 (big).
 */
public class EntityPuffer extends EntityFlying
{
    private double driftX, driftY, driftZ;

    public EntityPuffer(World world)
    {
        super(world);
        this.func_70105_a(0.625F, 1.0F);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
    }

    @Override
    public void func_70636_d()
    {
        if (!this.field_70170_p.field_72995_K && this.func_110143_aJ() > 0)
        {
            double x = this.driftX - this.field_70165_t;
            double y = this.driftY - this.field_70163_u;
            double z = this.driftZ - this.field_70161_v;
            double d = Math.sqrt(x * x + y * y + z * z);

            // A new spot up to 8 blocks away sideways and 2 up or down, once the old one is
            // reached or lies over 16 blocks away (as at first), and otherwise about every 5
            // seconds.
            if (d < 1.0D || d > 16.0D || this.field_70146_Z.nextInt(100) == 0)
            {
                this.driftX = this.field_70165_t + (this.field_70146_Z.nextDouble() * 2 - 1) * 8;
                this.driftY = this.field_70163_u + (this.field_70146_Z.nextDouble() * 2 - 1) * 2;
                this.driftZ = this.field_70161_v + (this.field_70146_Z.nextDouble() * 2 - 1) * 8;
            }
            else
            {
                this.field_70159_w += x / d * 0.005D;
                this.field_70181_x += y / d * 0.005D;
                this.field_70179_y += z / d * 0.005D;
                this.field_70177_z = this.field_70761_aq = (float)(Math.atan2(z, x) * 180.0D / Math.PI) - 90.0F;
            }

            if (this.field_70173_aa % 40 == 0)
                Util.sendToAllTracking(new ParticlePacket((byte)0, this.field_70165_t, this.field_70163_u + this.field_70131_O / 2, this.field_70161_v), this);
        }

        super.func_70636_d();
    }

    @Override
    public void func_70645_a(DamageSource source)
    {
        super.func_70645_a(source);

        // A cancelled death leaves it whole.
        if (!this.field_70729_aU || this.field_70170_p.field_72995_K)
            return;

        Util.sendToAllTracking(new ParticlePacket((byte)1, this.field_70165_t, this.field_70163_u + this.field_70131_O / 2, this.field_70161_v), this);

        for (final Object o : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D)))
            if (o instanceof EntityLivingBase && !(o instanceof EntityPuffer) && this.func_70068_e((EntityLivingBase)o) <= 9.0D)
                ((EntityLivingBase)o).func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0, false));
    }
}
