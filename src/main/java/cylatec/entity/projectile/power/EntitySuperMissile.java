/*
 * Homing missile that steers each tick, then explodes at its current position once the entity is
 * dead and otherwise trails flame particles. The explosion is credited to the thrower and uses
 * this missile's damage type, and it only damages blocks on the server while the mobGriefing game
 * rule is on.
 */
package cylatec.entity.projectile.power;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.world.CustomExplosion;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntitySuperMissile extends EntitySeeker {

    public EntitySuperMissile(World par1World) {
        super(par1World);
    }

    public EntitySuperMissile(World par1World, EntityLivingBase par2EntityLiving) {
        super(par1World, par2EntityLiving);
    }

    public EntitySuperMissile(World par1World, EntityPlayer par2EntityPlayer) {
        super(par1World, par2EntityPlayer);
    }

    @Override
    public void func_70071_h_() {

        // Steering is requested before the base update so it is in place for the movement done in
        // this tick.
        seek(0.125D);
        super.func_70071_h_();
        // Checked after the base update, so a missile that dies during that update explodes in the
        // same tick instead of drawing another trail particle.
        if (field_70128_L) Explode();
        else {
            // The trail sits a fifth of the motion behind the missile, e.g. motion (1.5,0,0) puts
            // it 0.3 blocks back.
            field_70170_p.func_72869_a("flame",
                    field_70165_t - field_70159_w * 0.2D,
                    field_70163_u - field_70181_x * 0.2D,
                    field_70161_v - field_70179_y * 0.2D,
                    field_70159_w, field_70181_x, field_70179_y);
        }
    }

    private void Explode()
    {
        // False on the client world and whenever the mobGriefing rule is off, so only the server
        // under that rule passes true.
        boolean flag = field_70170_p.func_82736_K().func_82766_b("mobGriefing") && !field_70170_p.field_72995_K;
        // The missile's current position and its own damage type go to the explosion, with the
        // thrower as its source.
        CustomExplosion.causeExplosion(field_70170_p, getThrower(), field_70165_t, field_70163_u, field_70161_v, 3F, flag, false, false, 1F, damageType());

        func_70106_y(); //Remove the missile
    }

    @Override
    public int damageType() {

        return 29;
    }

    @Override
    public float beamDamage(Entity entity) {
        return Settings.powerBeamComboDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.comboimpact";
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        // Slower than the power bolts, which use 2.
        return 1.5f;
    }
}
