/*
 * Multipart energy pipe that buffers up to 1000 units and pushes them to neighbouring receivers
 * during update. receiveEnergy and extractEnergy each cap a single call at 200 units. A real
 * receive marks its source side false in canTransfer; update skips sides marked false for that
 * pass and then sets every side back to true, so energy is not pushed straight back where it came
 * from. Connections are decided by a neighbouring pipe's side check, then IPipeConnection
 * overrides, then a CoFH energy connection found through TileEntityEnergyPipe.getConnection. The
 * stored amount is saved and loaded under the Energy tag.
 */
package cylatec.multipart;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import cylatec.init.MC3Items;
import cylatec.tileentity.IEnergyStorage;
import cylatec.tileentity.transport.IPipe;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.tileentity.transport.TileEntityPipe;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

public class PartEnergyPipe extends PartPipe implements IEnergyHandler, IEnergyStorage {

    private final int maxEnergy = 1000;
    private int energy = 0, prevStored = 0;
    protected boolean[] canTransfer = {false, false, false, false, false, false};

    public String getType() {
        return "mc3.energypipe";
    }

    public IIcon getIcon() {
        return MC3Items.partEnergyPipe.func_77617_a(0);
    }

    @Override
    public boolean canPipeConnect(ForgeDirection dir) {
        // fd is the neighbour's side that faces this pipe, and every neighbour query below uses
        // it.
        ForgeDirection fd = dir.getOpposite();
        TileEntity tile = world().func_147438_o(x() + dir.offsetX, y() + dir.offsetY, z() + dir.offsetZ);

        IPipe pipe = TileEntityPipe.getPipe(tile);
        // A neighbouring pipe that rejects its facing side vetoes the link before any override is
        // consulted.
        if (pipe != null && !pipe.isSideValid(fd)) return false;

        if (tile instanceof IPipeConnection) {
            IPipeConnection.ConnectOverride connection = ((IPipeConnection) tile).overridePipeConnection(IPipeTile.PipeType.POWER, fd);
            // Only CONNECT and DISCONNECT decide the result here; any other override falls through
            // to the energy connection check.
            if (connection == IPipeConnection.ConnectOverride.CONNECT) return true;
            else if (connection == IPipeConnection.ConnectOverride.DISCONNECT) return false;
        }

        IEnergyConnection con = TileEntityEnergyPipe.getConnection(fd, tile);
        if (con != null)
            return con.canConnectEnergy(fd);
        return false;
    }

    public void update() {
        super.update();
        if (!world().field_72995_K) {
            if (energy > 0) {
                for (ForgeDirection d : ForgeDirection.VALID_DIRECTIONS) {
                    if (!canTransfer[d.ordinal()] || !this.connects(d)) continue;
                    ForgeDirection d2 = d.getOpposite();
                    TileEntity tile = world().func_147438_o(x() + d.offsetX, y() + d.offsetY, z() + d.offsetZ);

                    IEnergyConnection con = TileEntityEnergyPipe.getConnection(d2, tile);
                    if (con instanceof IEnergyReceiver) {
                        IEnergyReceiver receiver = (IEnergyReceiver) con;
                        // Both ends are simulated first, so toGive is the smaller of what this
                        // pipe can give (at most 100 per side here) and what the receiver would
                        // accept. With 60 stored and a receiver accepting 100, toGive is 60.
                        int toGive = Math.min(extractEnergy(d, 100, true), receiver.receiveEnergy(d2, 100, true));

                        // The receiver is credited before this pipe is debited by the same amount.
                        receiver.receiveEnergy(d2, toGive, false);
                        extractEnergy(d, toGive, false);
                    }
                }
            }

            // Resetting every side after the pass means a side blocked by a receive is skipped for
            // only one update. Because the array starts all false, a new part pushes nothing on
            // its first update.
            canTransfer = new boolean[]{true, true, true, true, true, true};

            if(energy != prevStored)
                prevStored = energy;
        }
    }

    public ItemStack getItem() {
        return new ItemStack(MC3Items.partEnergyPipe);
    }

    @Override
    public void load(NBTTagCompound tag) {
        super.load(tag);
        // prevStored is set together with energy, so a loaded part starts with both equal.
        prevStored = energy = tag.func_74762_e("Energy");
    }

    @Override
    public void save(NBTTagCompound tag) {
        super.save(tag);
        tag.func_74768_a("Energy", energy);
    }

    // IEnergyHandler
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean sim) {
        // Accepts the smallest of the free space, 200 and maxReceive. With 950 stored and
        // maxReceive 500, min(50, 200) gives 50; a full pipe returns 0 and nothing changes.
        int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));

        if (!sim && energyReceived > 0) {
            energy += energyReceived;
            // null and UNKNOWN have no slot in canTransfer, so energy from those sources blocks no
            // side.
            if (from != null && from != ForgeDirection.UNKNOWN)
                canTransfer[from.ordinal()] = false;

            tile().func_70296_d();
        }
        return energyReceived;
    }

    public int extractEnergy(ForgeDirection from, int maxExtract, boolean sim) {
        // Returns at most 200 and never more than is stored, so energy cannot go below zero; a
        // simulated call leaves it unchanged.
        int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
        if (!sim) {
            energy -= energyExtracted;
            tile().func_70296_d();
        }
        return energyExtracted;
    }

    public boolean canConnectEnergy(ForgeDirection from) {
        // Energy links use the same side validity as the pipe's own connections.
        return isSideValid(from);
    }

    /**
     * The side is ignored here and in getMaxEnergyStored, so every side sees one shared store.
     */
    public int getEnergyStored(ForgeDirection from) {
        return energy;
    }

    public int getMaxEnergyStored(ForgeDirection from) {
        return maxEnergy;
    }

    public int getEnergy() {
        return energy;
    }

    public int getMaxEnergy() {
        return maxEnergy;
    }

}
