/*
 * Plain power beam shot: it supplies the uncharged bolt base with the power beam damage setting, a
 * damage type, its impact sound, a lifetime of 200 and a speed of 2, and adds no behaviour of its
 * own.
 */
package cylatec.entity.projectile.power;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPowerBolt extends EntityMetroidBolt {

    public EntityPowerBolt(World world)
    {
        super(world);
    }

    public EntityPowerBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    @Override
    public int damageType() {

        return 17;
    }

    @Override
    public float beamDamage(Entity entity) {

        // Flat damage for every target; no fire or ice scaling applies.
        return Settings.powerBeamDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.impact";
    }

    @Override
    public int lifetime() {
        return 200;
    }

    @Override
    public float beamSpeed() {
        return 2;
    }
}
