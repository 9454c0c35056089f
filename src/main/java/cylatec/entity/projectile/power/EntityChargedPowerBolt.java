/*
 * Charged power beam shot that fixes its damage to the charged power setting with no target
 * checks, and sets its own damage type, impact sound, lifetime and speed. Movement, hit handling
 * and use of the charge amount are left to the charged bolt base, which receives the charge
 * through the third constructor.
 */
package cylatec.entity.projectile.power;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedMetroidBolt;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityChargedPowerBolt extends EntityChargedMetroidBolt {

    public EntityChargedPowerBolt(World world)
    {
        super(world);
    }

    public EntityChargedPowerBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityChargedPowerBolt(World par1World, EntityLivingBase par2EntityLiving, float chargeAmount) {
        super(par1World, par2EntityLiving, chargeAmount);
    }

    @Override
    public int damageType() {
        return 25;
    }

    @Override
    public float beamDamage(Entity entityHit) {
        // The hit entity is ignored, so every target takes the same configured amount.
        return Settings.powerBeamChargedDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:power.chargedimpact";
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
