/*
 * Uncharged wave shot: it homes in each tick, moves with no-clip set, deals the wave beam damage
 * setting, and feeds 30 energy units into any energy-receiving block it touches. It differs from
 * the charged wave bolt only in its numbers and sound, having a tenth of the energy transfer and
 * no charge amount.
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

public class EntityWaveBolt extends EntitySeeker {

    public EntityWaveBolt(World world)
    {
        super(world);
    }

    public EntityWaveBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityWaveBolt(World world, EntityPlayer thrower) {super(world, thrower); }

    @Override
    public void func_70071_h_() {
        // Steers with a factor of 0.125 before the base update moves the bolt.
        seek(0.125D);
        super.func_70071_h_();
    }

    @Override
    public int damageType() {

        return 33;
    }

    @Override
    public float beamDamage(Entity entity) {

        // The entity hit is ignored, so each target takes the same configured amount.
        return Settings.waveBeamDamage;
    }

    @Override
    public String hitSound() {

        return "mc3:wave.impact";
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
    public boolean impactBlock(Block block, int i, int j, int k, IntersectData impact) {

        // The block entity at the impact coordinates decides the result; if there is none, the
        // check below fails and the method returns false.
        TileEntity tile = field_70170_p.func_147438_o(i, j, k);
        if (tile instanceof IEnergyReceiver) {
            ((IEnergyReceiver)tile).receiveEnergy(ForgeDirection.UNKNOWN, 30, false);
            return true;
        }
        else return false;
    }

    @Override
    protected void func_70088_a() {
        // No-clip is set after the base initialisation, so every wave bolt starts with it.
        super.func_70088_a();
        field_70145_X = true;
    }


}
