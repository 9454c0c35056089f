/*
 * Stores up to 1000 energy units and passes them on to neighbouring receivers. receiveEnergy fills
 * the store and closes the side the energy came from. Each server tick, func_145845_h offers up to
 * 100 units through every connected open side, then reopens all sides. When the stored amount has
 * changed, it also sends the energy value to nearby players. canConnect is called for each side
 * from the base class tick and decides which sides count as connected.
 */
package cylatec.tileentity.transport;

import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import codechicken.multipart.TMultiPart;
import codechicken.multipart.TileMultipart;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyHandler;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.tileentity.IEnergyStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityEnergyPipe extends TileEntityPipe implements IEnergyHandler, IEnergyStorage {
	
	private final int maxEnergy = 1000;
	private int energy = 0;
	private int prevStored = 0;
	protected boolean canTransfer[] = { false, false, false, false, false, false };
	
	@SideOnly(Side.CLIENT)
	@Override
	public boolean shouldRenderInPass(int pass) {
		return pass == 0;
	}
	
	// IEnergyReceiver
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		
		// Accepts at most 200 per call and never more than the free space: with 950 stored and
		// maxReceive 300, min(1000 - 950, min(200, 300)) gives 50.
		int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));
		
		if (!simulate && energyReceived > 0) {
			energy += energyReceived;
			
			// Closing the sending side keeps the next tick from pushing these units straight back,
			// so two pipes do not bounce energy between them.
			if (from != null && from != ForgeDirection.UNKNOWN)	canTransfer[from.ordinal()] = false;
			
			func_70296_d();
		}
		
		return energyReceived;
	}
	
	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		
		// Gives at most 200 per call and never more than is stored, so with 30 stored and
		// maxExtract 100 it returns 30.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
		
		if (!simulate) {
			energy -= energyExtracted;
			func_70296_d();
		}
		
		return energyExtracted;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		
		energy = nbt.func_74762_e("Energy");
		
		// Setting prevStored to the loaded value keeps the first tick after loading from sending
		// an update when nothing has changed.
		prevStored = energy;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound nbt) {
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", energy);
	}
	
	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}
	
	@Override
	public int getEnergyStored(ForgeDirection from) {
		return energy;
	}
	
	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return maxEnergy;
	}
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		if (!world().field_72995_K) {
			
			if (energy > 0) {
				for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
					
					
					if (canTransfer[side.ordinal()] && connects(side)) {
						
						ForgeDirection dir = side.getOpposite();
						
						TileEntity tile = world().func_147438_o(x() + side.offsetX, y() + side.offsetY, z() + side.offsetZ);
						
						IEnergyConnection con = getConnection(dir, tile);
						if (con instanceof IEnergyReceiver) {
							
							IEnergyReceiver receiver = (IEnergyReceiver) con;
							
							// Both sides are simulated first, so the amount moved is what both
							// ends agree on: with 60 stored and a receiver taking 100, 60 moves.
							int toGive = Math.min(this.extractEnergy(side, 100, true), receiver.receiveEnergy(dir, 100, true));
							receiver.receiveEnergy(dir, toGive, false);
							this.extractEnergy(side, toGive, false);
							
						}
					}
				}
			}
			
			// This reset comes only after the output loop, so a side closed by receiveEnergy since
			// the previous tick stays closed for this pass.
			canTransfer = new boolean[]{ true, true, true, true, true, true };
			
			if (energy != prevStored) {
				if (!world().field_72995_K)	update();
				prevStored = energy;
			}
		}
	}
	
	@Override
	public boolean canUpdate() {
		return true;
	}
	
	@Override
	public boolean canConnect(ForgeDirection side) {
		
		ForgeDirection opp = side.getOpposite();
		
		TileEntity tile = world().func_147438_o(x() + side.offsetX, y() + side.offsetY, z() + side.offsetZ);
		
		// A neighbouring pipe that reports the facing side as invalid refuses the connection
		// before any other check runs.
		IPipe pipe = getPipe(tile);
		if (pipe != null && !pipe.isSideValid(opp))	return false;
		
		if (tile instanceof IPipeConnection) {
			
			// A BuildCraft power-pipe override decides outright; any other answer falls through to
			// the energy-connection check.
			IPipeConnection.ConnectOverride connection = ((IPipeConnection) tile).overridePipeConnection(IPipeTile.PipeType.POWER, opp);
			
			if (connection == IPipeConnection.ConnectOverride.CONNECT)	return true;
			else if (connection == IPipeConnection.ConnectOverride.DISCONNECT)	return false;
		}
		
		IEnergyConnection con = getConnection(opp, tile);
		if (con != null)	return con.canConnectEnergy(opp);
		
		return false;
	}
	
	/**
	 * Finds the energy endpoint in a neighbour: the tile itself, else the multipart part on the
	 * given side, else the part in slot 6, else null.
	 */
	public static IEnergyConnection getConnection(ForgeDirection side, TileEntity tile) {
		if (tile instanceof IEnergyConnection)	return (IEnergyConnection) tile;
		else if (tile instanceof TileMultipart) {
			
			TileMultipart fmp = (TileMultipart) tile;
			TMultiPart part = fmp.partMap(side.ordinal());
			if (part instanceof IEnergyConnection)	return (IEnergyConnection) part;
			else {
				
				part = fmp.partMap(6);
				if (part instanceof IEnergyConnection)	return (IEnergyConnection) part;
				else return null;
			}
		}
		else	return null;
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		
		NBTTagCompound tag = pkt.func_148857_g();
		energy = tag.func_74762_e("Energy");
	}
	
	@Override
	public Packet func_145844_m() {
		
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("Energy", energy);
		return new S35PacketUpdateTileEntity(x(), y(), z(), 3, tag);
	}
	
	public void update(List<EntityPlayerMP> list) {
		
		// Sends to each listed player for whom func_70092_e at this pipe's position is at most
		// 16384; other players get nothing.
		for (EntityPlayerMP player : list)	if (player.func_70092_e(x(), y(), z()) <= 16384)	player.field_71135_a.func_147359_a(func_145844_m());
	}
	
	public void update() {
		update(world().field_73010_i);
	}
	
	@Override
	public int getEnergy() {
		return energy;
	}
	
	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}
}
