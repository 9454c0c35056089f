/*
 * Charged wave shot that homes in each tick, passes through blocks with no-clip set, and on
 * touching a block that accepts energy pushes 300 units into it. Damage comes from the charged
 * wave setting; the charge amount and the flight itself are handled by the charged seeker base.
 */
package cylatec.entity.projectile.wave;

import cofh.api.energy.IEnergyReceiver;

import cylatec.Settings;
import cylatec.api.entity.projectile.EntityChargedSeeker;
import cylatec.api.util.IntersectData;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityChargedWaveBolt extends EntityChargedSeeker {

    public EntityChargedWaveBolt(World world)
    {
        super(world);
    }

    public EntityChargedWaveBolt(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }

    public EntityChargedWaveBolt(World world, EntityPlayer thrower) { super(world, thrower);}

    public EntityChargedWaveBolt(World par1World, EntityLivingBase par2EntityLiving, float chargeAmount) {
        super(par1World, par2EntityLiving, chargeAmount);
    }

    @Override
    public void func_70071_h_() {
        // Steers before the base update moves the bolt, with the same 0.125 factor as the
        // uncharged wave bolt.
        seek(0.125D);
        super.func_70071_h_();


    }

    @Override
    public int damageType() {
        return 41;
    }

    @Override
    public float beamDamage(Entity entityHit) {
        // The same configured damage for every target, whatever was hit.
        return Settings.waveBeamChargedDamage;
    }

    @Override
    public String hitSound() {
        return "mc3:wave.chargedimpact";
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

        // Looks up the block entity at the hit coordinates, which may be absent.
        TileEntity tile = field_70170_p.func_147438_o(i, j, k);
        // Energy receivers get 300 units from an unspecified side with the simulate flag false, so
        // the transfer really happens; the amount they accept is not checked.
        if (tile instanceof IEnergyReceiver) {
            ((IEnergyReceiver)tile).receiveEnergy(ForgeDirection.UNKNOWN, 300, false);
            // True only for energy receivers; any other block, or no block entity at all, returns
            // false.
            return true;
        }
        else return false;
    }

    @Override
    protected void func_70088_a() {
        // Runs the base initialisation first, then turns on no-clip for every bolt of this type.
        super.func_70088_a();
        field_70145_X = true;
    }
}
