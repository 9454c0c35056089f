/*
 * Creates the damage sources for the mod's attacks and hazards. Environmental kinds are single
 * shared static instances. Each cause method builds a new source per hit, bound to the attacking
 * entity, or to a projectile together with the entity its thrower getter returns.
 */
package cylatec.init;

import cylatec.api.MetroidDamageSource;
import cylatec.api.MetroidDamageSourceIndirect;
import cylatec.api.MetroidEntityDamageSource;
import cylatec.api.entity.projectile.EntityMetroidBolt;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.bomb.EntityTheronianBomb;
import cylatec.entity.projectile.dark.EntityDarkBurst;

import net.minecraft.entity.Entity;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;

public class MC3DamageSources
{
    /**
     * These fields are created once at class load and reused for every hit of their kind; each
     * Metroid source pairs an mc3 translation key with the integer given to its constructor.
     */
    public static final DamageSource phazondamage = new MetroidDamageSource("mc3.phazon", 4096).func_76348_h().func_151518_m();
    public static final DamageSource darkdamage = new MetroidDamageSource("mc3.dark", 1024).func_76348_h().func_151518_m();
    public static final DamageSource lightdamage = new MetroidDamageSource("mc3.light", 2048).func_76348_h().func_151518_m();

    public static final DamageSource darkwaterdamage = new MetroidDamageSource("mc3.darkwater", 1024).func_76348_h().func_151518_m();

    /**
     * The only static source built as a plain DamageSource, so it carries no Metroid integer.
     */
    public static final DamageSource overloaddamage = new DamageSource("mc3.overload").func_151518_m().func_76348_h();

    public static final DamageSource heatdamage = new MetroidDamageSource("mc3.heat", 128).func_151518_m().func_76361_j().func_76348_h();

    public static MetroidEntityDamageSource causeScrewDamage(Entity par1Entity)
    {
        return new MetroidEntityDamageSource("mc3.screwattack", par1Entity, 512);
    }

    public static MetroidEntityDamageSource causeBoosterDamage(Entity par1Entity)
    {
        return new MetroidEntityDamageSource("mc3.speedbooster", par1Entity, 256);
    }

    /**
     * Returns a vanilla EntityDamageSource, the one cause method here without a Metroid type.
     */
    public static EntityDamageSource causeMetroidDamage(Entity par1Entity)
    {
        return new EntityDamageSource("mc3.metroid", par1Entity);
    }

    /**
     * Reads the type integer from the bolt itself; the EntityThrowable overload below takes it
     * from the caller instead.
     */
    public static MetroidDamageSourceIndirect causeBeamDamage(EntityMetroidBolt proj)
    {
        return new MetroidDamageSourceIndirect("mc3.beam", proj, proj.getThrower(), proj.damageType());
    }

    public static MetroidDamageSourceIndirect causeBeamDamage(EntityThrowable proj, int damageType)
    {
        return new MetroidDamageSourceIndirect("mc3.beam", proj, proj.func_85052_h(), damageType);
    }

    public static MetroidDamageSourceIndirect causeDarkBurstDamage(EntityDarkBurst proj)
    {
        return new MetroidDamageSourceIndirect("mc3.darkburst", proj, proj.getThrower(), proj.damageType());
    }

    /**
     * Both bomb factories pass a fixed type of 10 rather than asking the bomb for one.
     */
    public static MetroidDamageSourceIndirect causePowerbombDamage(EntityPowerBomb bomb)
    {
        return new MetroidDamageSourceIndirect("mc3.powerbomb", bomb, bomb.getThrower(), 10);
    }

    public static MetroidDamageSourceIndirect causeTheronianBombDamage(EntityTheronianBomb bomb)
    {
        return new MetroidDamageSourceIndirect("mc3.theronianbomb", bomb, bomb.getThrower(), 10);
    }
}
