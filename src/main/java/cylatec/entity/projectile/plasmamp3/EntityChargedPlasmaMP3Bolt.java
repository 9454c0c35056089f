/*
 * Charged plasma projectile: each entity hit has an even chance to catch fire, its damage is the
 * charged plasma setting scaled by whether the target is listed as a fire or ice mob, and each
 * tick leaves a flame trail. The constructors forward the world, thrower and charge amount to the
 * charged bolt base, and the other methods override its hooks.
 */
package cylatec.entity.projectile.plasmamp3;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPlasmaMP3Bolt extends EntityChargedMetroidBolt {

    public EntityChargedPlasmaMP3Bolt(World world)
    {
        super(world);
    }

    public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityChargedPlasmaMP3Bolt(World world, EntityLivingBase thrower, float chargeAmount) {

        super(world, thrower, chargeAmount);
    }

    @Override
    public boolean impactEntity(Entity entity, IntersectData impact)
    {
        // Math.random() returns a value in [0,1), so this sets the hit entity burning for 5
        // seconds half the time; the method returns true either way.
        if (Math.random() < 0.5) entity.func_70015_d(5);

        return true;
    }

    @Override
    public int damageType() {

        return 153;
    }

    @Override
    public float beamDamage(Entity entity) {

        float damage = Settings.plasmaMP3BeamChargedDamage;
        // Fire mobs take half and ice mobs half again as much; an entity in both lists gets 0.5 ×
        // 1.5 = 0.75 of the setting, so a setting of 10 gives 5, 15 or 7.5.
        if (Settings.firemobs.contains(entity.func_70022_Q())) damage *= 0.5f;
        if (Settings.icemobs.contains(entity.func_70022_Q())) damage *= 1.5f;
        return damage;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Runs after the base tick, so it uses this tick's position and motion: the flame sits a
        // quarter of the motion behind the bolt and moves with it, e.g. motion (2,0,0) puts it 0.5
        // blocks back.
        field_70170_p.func_72869_a("flame",
                field_70165_t - field_70159_w * 0.25D,
                field_70163_u - field_70181_x * 0.25D,
                field_70161_v - field_70179_y * 0.25D,
                field_70159_w, field_70181_x, field_70179_y);
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        return 2;
    }

    @Override
    public String hitSound() {
        return "mc3:plasmamp3.chargedimpact";
    }

}
