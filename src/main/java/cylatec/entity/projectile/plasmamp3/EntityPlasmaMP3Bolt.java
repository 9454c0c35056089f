/*
 * Uncharged plasma projectile: each hit has a one-in-ten chance to set the target burning, its
 * damage comes from the plasma setting scaled by fire and ice mob lists, and each tick leaves a
 * flame trail. Apart from those numbers it matches the charged plasma bolt, but it extends the
 * uncharged bolt base and takes no charge amount.
 */
package cylatec.entity.projectile.plasmamp3;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.api.util.IntersectData;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlasmaMP3Bolt extends EntityMetroidBolt {

    public EntityPlasmaMP3Bolt(World world)
    {
        super(world);
    }

    public EntityPlasmaMP3Bolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    public boolean impactEntity(Entity entity, IntersectData impact)
    {
        //Burn chance
        if (Math.random() < 0.1) entity.func_70015_d(5);

        // Returns true whether or not the 10% roll above ignited the entity, a fifth of the
        // charged bolt's 50% chance.
        return true;
    }

    @Override
    public int damageType() {

        return 145;
    }

    @Override
    public float beamDamage(Entity entity) {

        float damage = Settings.plasmaMP3BeamDamage;
        // The two checks stack: with a setting of 8, a fire mob takes 4, an ice mob 12 and an
        // entity on both lists 6.
        if (Settings.firemobs.contains(entity.func_70022_Q())) damage *= 0.5f;
        if (Settings.icemobs.contains(entity.func_70022_Q())) damage *= 1.5f;
        return damage;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Trails a flame particle a quarter of the current motion behind the bolt, moving at the
        // bolt's own velocity.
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
        // Plays the same sound as the charged plasma bolt.
        return "mc3:plasmamp3.chargedimpact";
    }

}
