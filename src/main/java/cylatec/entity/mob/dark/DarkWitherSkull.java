package cylatec.entity.mob.dark;

import cylatec.api.entity.IEntityDark;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityWitherSkull;
import net.minecraft.world.World;

/**
 * The skull a dark wither shoots: a wither skull of the dark world. isDark always reports true for
 * every instance.
 */
public class DarkWitherSkull extends EntityWitherSkull implements IEntityDark {

    public DarkWitherSkull(World world) {
        super(world);
    }

    public DarkWitherSkull(World world, EntityLivingBase shooter, double x, double y, double z) {
        super(world, shooter, x, y, z);
    }

    @Override
    public boolean isDark() {
        return true;
    }

}
