/*
 * Short-lived wave combo shot that each tick first runs automatic target seeking and then steers
 * with three times the wave bolts' seek factor before the base update moves it. It has no-clip
 * set, takes its damage from the wave combo setting, and pushes 30 energy units into any
 * energy-receiving block it hits.
 */
package cylatec.entity.projectile.wave;

import cofh.api.energy.IEnergyReceiver;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntitySeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityWavebuster extends EntitySeeker {

    public EntityWavebuster(World world) {
        super(world);
    }

    public EntityWavebuster(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityWavebuster(World world, EntityPlayer thrower) {super(world, thrower); }

    @Override
    public void func_70071_h_() {

        // Automatic seeking runs before the ordinary steering call, and both run before movement,
        // so this tick's flight uses them.
        autoSeek(10D, 0.85D);
        // 0.375 is three times the 0.125 the other wave bolts pass.
        seek(0.375D);
        super.func_70071_h_();
    }

    @Override
    public int damageType() {
        return 45;
    }

    @Override
    public float beamDamage(Entity entity) {
        return Settings.waveBeamComboDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:wave.comboimpact";
    }

    @Override
    public int lifetime() {
        // A fifth of the 200 used by the other wave bolts.
        return 40;
    }

    @Override
    public float beamSpeed() {
        // Half the speed of the other wave bolts.
        return 1.0f;
    }

    @Override
    public boolean impactBlock(Block block, int i, int j, int k, IntersectData impact) {

        // Without a block entity at these coordinates the check below fails and the method returns
        // false.
        TileEntity tile = field_70170_p.func_147438_o(i, j, k);
        if (tile instanceof IEnergyReceiver) {
            ((IEnergyReceiver)tile).receiveEnergy(ForgeDirection.UNKNOWN, 30, false);
            return true;
        }
        else return false;
    }

    @Override
    protected void func_70088_a() {
        // Base initialisation runs first; no-clip is then turned on for every wavebuster.
        super.func_70088_a();
        field_70145_X = true;
    }
}
