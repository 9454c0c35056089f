/*
 * Abstract base for a flying mob that latches onto a living entity and drains it; subclasses
 * supply the texture and the per-tick damage. The attached entity's id lives in data-watcher slot
 * 13, with -1 meaning none. Each func_70636_d tick either damages the attached entity and snaps to
 * it, or attaches to the func_70638_az entity once close enough and off cooldown. Incoming damage
 * is filtered twice: func_70097_a rejects most sources, and getResultingDamage scales by a
 * damage-kind bit mask and can force a detach.
 */
package cylatec.entity.mob.metroid;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.MC3Data;
import cylatec.api.IMetroidDamageSource;
import cylatec.api.entity.IEntityDamageSpecific;
import cylatec.api.entity.IEntityMetroidFriendly;
import cylatec.api.util.APIUtils;
import cylatec.entity.ai.EntityAILookAtTarget;
import cylatec.entity.ai.EntityAIMetroidNearestTarget;
import cylatec.entity.ai.MetroidLookHelper;
import cylatec.entity.ai.MetroidTargetableSelector;
import cylatec.init.MC3DamageSources;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MC3EntityHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMetroid extends EntityMob implements IEntityMetroidFriendly, IEntityDamageSpecific
{
    private final IEntitySelector selector;
    /**
     * Ticks before attaching is allowed again. It drops by one per func_70636_d call, and
     * attaching only happens at 0 or below; damage carrying bit 2 sets it to 20.
     */
    public int attachCooldown = 0;

    public EntityMetroid(World world)
    {
        super(world);
        this.field_70728_aV = 50;
        this.field_70178_ae = true;
        this.field_70714_bg.func_75776_a(5, new EntityAILookAtTarget(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAIMetroidNearestTarget(this, false, true));
        this.field_70749_g = new MetroidLookHelper(this);
        // Slot 13 must be registered here before setAttachedEntity or getAttachedEntity touch it;
        // -1 is the "nothing attached" value those two methods agree on.
        this.field_70180_af.func_75682_a(13, new Integer(-1));
        this.selector = new MetroidTargetableSelector(this);
    }


    public abstract ResourceLocation getTex();


    /**
     * Null is stored as -1, otherwise the entity's func_145782_y id.
     */
    public void setAttachedEntity(EntityLivingBase entity) {
        this.field_70180_af.func_75692_b(13, entity == null ? -1 : entity.func_145782_y());
    }

    /**
     * Returns null for a negative id, for an id the world no longer resolves, and for an entity
     * that is not an EntityLivingBase.
     */
    public EntityLivingBase getAttachedEntity() {
        int id = this.field_70180_af.func_75679_c(13);
        if (id < 0) return null;
        Entity ent = this.field_70170_p.func_73045_a(id);
        return ent instanceof EntityLivingBase ? (EntityLivingBase) ent : null;
    }

    public void func_70624_b(EntityLivingBase entity) {
        super.func_70624_b(entity);
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected boolean func_70041_e_() {
        return false;
    }

    @Override
    public boolean func_145773_az() {
        return true;
    }

    @Override
    public void func_70653_a(Entity entity, float p_70653_2_, double p_70653_3_, double p_70653_5_) {
        // The push applies only when a random draw is at or above the field_111266_c attribute. It
        // halves the velocity, adds 0.04 away from the hit direction and 0.04 upward, and caps
        // upward speed at 0.4.
        p_70653_2_ *= 0.1F;

        if (this.field_70146_Z.nextDouble() >= this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e()) {
            this.field_70160_al = true;
            float f1 = MathHelper.func_76133_a(p_70653_3_ * p_70653_3_ + p_70653_5_ * p_70653_5_);
            float f2 = 0.04F;
            this.field_70159_w /= 2.0D;
            this.field_70181_x /= 2.0D;
            this.field_70179_y /= 2.0D;
            this.field_70159_w -= p_70653_3_ / f1 * f2;
            this.field_70181_x += f2;
            this.field_70179_y -= p_70653_5_ / f1 * f2;

            if (this.field_70181_x > 0.4000000059604645D)
                this.field_70181_x = 0.4000000059604645D;
        }
    }

    @Override
    protected void func_85033_bc() {
        // The parent step is skipped entirely while attached.
        if (this.getAttachedEntity() == null)
            super.func_85033_bc();
    }

    @Override
    protected void func_82167_n(Entity entity) {
        // Collisions are not applied against the func_70638_az entity, so pursuit is not pushed
        // back by its own target.
        if (entity != this.func_70638_az())
            entity.func_70108_f(this);
    }

    @Override
    public AxisAlignedBB func_70114_g(Entity entity) {
        return this.field_70121_D;
    }

    @Override
    public AxisAlignedBB func_70046_E() {
        return this.field_70121_D;
    }

    @Override
    public boolean func_70067_L() {
        return true;
    }

    @Override
    protected boolean func_70650_aV() {
        return true;
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }

    @Override
    protected void func_70069_a(float par1)
    {
    }

    @Override
    protected void func_70064_a(double p_70064_1_, boolean p_70064_3_)
    {
    }

    @Override
    public void func_70636_d()
    {
        super.func_70636_d();

        // The cooldown counts down even while attached, so it is usually spent by the time a
        // detach-and-reattach is possible.
        if (this.attachCooldown > 0) this.attachCooldown--;

        EntityLivingBase target = this.getAttachedEntity();
        if (target != null) {
            // Damage lands on every tick of attachment, so getDamage is a per-tick amount.
            MC3EntityHelper.damageEntity(target, MC3DamageSources.causeMetroidDamage(this), this.getDamage(target), true);

            // Offsets 0–2 are added to the target's position, offset 3 to its yaw (plus 180 so the
            // mob faces it), and offset 4 to its pitch before negating.
            float[] offset = APIUtils.getMetroidOffset(target);
            this.func_70107_b(
                    target.field_70165_t + offset[0],
                    target.field_70163_u + offset[1],
                    target.field_70161_v + offset[2]);
            this.field_70177_z = target.field_70759_as + offset[3] + 180;
            this.field_70125_A = -(target.field_70125_A + offset[4]);

            this.field_70749_g.field_75655_d = false;
            // Velocity is zeroed so the movement code cannot drift the mob off the snapped
            // position.
            this.field_70179_y = this.field_70181_x = this.field_70159_w = 0;
        } else if (this.attachCooldown <= 0 && (target = this.func_70638_az()) != null) {
            float[] offset = APIUtils.getMetroidOffset(target);
            double x = target.field_70165_t + offset[0] - this.field_70165_t;
            double y = target.field_70163_u + offset[1] - this.field_70163_u;
            double z = target.field_70161_v + offset[2] - this.field_70161_v;
            // The attach test is a squared distance to the offset point, under 0.5 (about 0.71
            // blocks). For example, a gap of (0.3, 0.4, 0.2) gives 0.29 and attaches.
            if (x * x + y * y + z * z < 0.5D) this.setAttachedEntity(target);
        }
    }


    public abstract float getDamage(EntityLivingBase e);


    @Override
    public void func_70108_f(Entity entity) {
        // Riders, the mount and the func_70638_az entity are not pushed. Others are shoved
        // horizontally in equal and opposite amounts.
        if (entity.field_70153_n != this && entity.field_70154_o != this && entity != this.func_70638_az()) {
            double d0 = entity.field_70165_t - this.field_70165_t;
            double d1 = entity.field_70161_v - this.field_70161_v;
            double d2 = MathHelper.func_76132_a(d0, d1);

            if (d2 >= 0.009999999776482582D) {
                d2 = MathHelper.func_76133_a(d2);
                d0 /= d2;
                d1 /= d2;
                // After the square root, d3 is capped at 1. For example, d2 0.25 becomes 0.5, and
                // 1/0.5 = 2 is clamped to 1, so close entities get the full 0.05 factor.
                double d3 = 1.0D / d2;

                if (d3 > 1.0D)
                    d3 = 1.0D;

                d0 *= d3;
                d1 *= d3;
                d0 *= 0.05000000074505806D;
                d1 *= 0.05000000074505806D;
                d0 *= 1.0F - this.field_70144_Y;
                d1 *= 1.0F - this.field_70144_Y;

                this.func_70024_g(-d0, 0.0D, -d1);
                entity.func_70024_g(d0, 0.0D, d1);
            }
        }
    }

    @Override
    public void func_70612_e(float p_70612_1_, float p_70612_2_)
    {
        // The mob is always treated as airborne, and forward input is forced to 1 whenever a
        // func_70638_az entity exists, so it keeps flying at that entity.
        this.field_70122_E = false;

        if (this.func_70638_az() != null) p_70612_2_ = 1.0F;

        float airFriction = 0.91F;
        float f3 = 1.0F * (0.16277136F / (airFriction * airFriction * airFriction));

        this.func_70060_a(p_70612_1_, p_70612_2_, 0.02F);
        airFriction = 0.91F;

        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        // All three axes decay by 0.91 per call and no gravity is added here, so a speed of 1.0
        // becomes 0.91, then about 0.828.
        this.field_70159_w *= airFriction;
        this.field_70181_x *= airFriction;
        this.field_70179_y *= airFriction;

        this.field_70722_aY = this.field_70721_aZ;
        double d0 = this.field_70165_t - this.field_70169_q;
        double d1 = this.field_70161_v - this.field_70166_s;
        // Horizontal distance moved times 4, capped at 1, is eased 40% toward each call.
        float f4 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;

        if (f4 > 1.0F) f4 = 1.0F;

        this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }

    @Override
    public void func_70060_a(float p_70060_1_, float p_70060_2_, float p_70060_3_)
    {
        float f3 = p_70060_1_ * p_70060_1_ + p_70060_2_ * p_70060_2_;

        // Inputs with a combined magnitude under 0.01 are ignored. Larger ones are normalised, and
        // a magnitude under 1 is treated as 1, so the step never exceeds the given factor.
        if (f3 >= 1.0E-4F) {
            f3 = MathHelper.func_76129_c(f3);

            if (f3 < 1.0F)
                f3 = 1.0F;

            f3 = p_70060_3_ / f3;
            p_70060_1_ *= f3;
            p_70060_2_ *= f3;

            float f4 = MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F);
            float f5 = MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F);
            float f6 = MathHelper.func_76126_a(this.field_70125_A * 3.1415927F / 180.0F);
            float f7 = MathHelper.func_76134_b(this.field_70125_A * 3.1415927F / 180.0F);
            this.field_70159_w += p_70060_1_ * f5 - p_70060_2_ * f4 * f7;
            // Unlike flat movement, forward input is split by pitch: for example, at pitch 90 a
            // forward step of 0.02 changes only the vertical speed, by -0.02.
            this.field_70181_x -= p_70060_2_ * f6;
            this.field_70179_y += p_70060_1_ * f4 + p_70060_2_ * f5 * f7;
        }
    }

    public boolean func_70617_f_() {
        return false;
    }

    @Override
    public float func_70047_e() {
        // Eye height sits at half of field_70131_O.
        return this.field_70131_O * 0.5F;
    }

    @Override
    public boolean shouldRenderInPass(int pass) {
        // Rendered only in pass 1.
        return pass == 1;
    }

    @Override
    public boolean func_70601_bi() {
        // Spawning is refused at PEACEFUL before the parent check runs.
        return this.field_70170_p.field_73013_u != EnumDifficulty.PEACEFUL && super.func_70601_bi();
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();

        // The values set are 200, 50, 0.25 and 5 for the four attributes in order.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5);
    }

    @Override
    protected boolean func_70814_o() { return true; }


    @Override
        public boolean canTarget(EntityLivingBase metroid)
        {
            return false;
        }

    // damagetype is a bit mask of damage kinds
    @Override
    public float getResultingDamage(int damagetype, float initialdamage)
    {
        // Bits in 0x80001000 pass full damage before the frozen and detach checks run, so they
        // never force a detach.
        if ((damagetype & 0x80001000) != 0)
            return initialdamage;

        // Bit 4 hitting a frozen metroid (MC3Data frozen above 0) is made lethal with
        // Float.MAX_VALUE.
        if (MC3Data.get(this).frozen > 0 && (damagetype & 4) > 0)
            return Float.MAX_VALUE;


        // Bit 2 detaches and starts a 20-tick cooldown. Because 2 is also in 0x1007, the full
        // damage is still returned.
        if ((damagetype & 2) > 0) {
            this.setAttachedEntity(null);
            this.attachCooldown = 20;
        }

        // Only kinds with bits 1, 2, 4 or 0x1000 hurt. For example, damagetype 8 returns 0.
        if ((damagetype & 0x1007) == 0)
            return 0;

        return initialdamage;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70056_a(double p_70056_1_, double p_70056_3_, double p_70056_5_, float p_70056_7_, float p_70056_8_, int p_70056_9_) {
            // Position and rotation are applied at once and the int argument is ignored.
            this.func_70107_b(p_70056_1_, p_70056_3_, p_70056_5_);
            this.func_70101_b(p_70056_7_, p_70056_8_);
    }

    @Override
    public boolean func_70094_T() {
        return false;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float dmg) {
        // Any other source is refused with false, and the parent damage handling is never reached.
        if (source.func_76357_e() || source instanceof IMetroidDamageSource)
            return super.func_70097_a(source, dmg);
        return false;
    }

}
