/*
 * Moves items as TravelingStack objects held in the stacks list. Each tick the base class
 * refreshes connections and every stack is advanced through its update with this pipe. The server
 * then sends the whole list to nearby players listed in CommonProxy.sendItems. Other blocks insert
 * through a six-slot sided inventory view, where setting slot n starts a stack with direction
 * VALID_DIRECTIONS[n]; the slot-reading methods return null.
 */
package cylatec.tileentity.transport;

import buildcraft.api.transport.IInjectable;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import codechicken.multipart.TMultiPart;
import codechicken.multipart.TileMultipart;

import java.util.LinkedList;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.client.ClientSettings;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityItemPipe extends TileEntityPipe implements IItemPipe {

	public final LinkedList<TravelingStack> stacks = new LinkedList<TravelingStack>();
	
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		
		// If we're client and items are not enabled, clear them
		if (world().field_72995_K && !ClientSettings.renderItems && !stacks.isEmpty())	stacks.clear();
		
		// Iterating over a copy keeps the loop valid if a stack's update adds to or removes from
		// stacks.
		if (!stacks.isEmpty()) for (TravelingStack stack : (LinkedList<TravelingStack>) stacks.clone()) stack.update(this);
		
		// Unlike the energy pipe, this pipe sends the list on every server tick, whether it
		// changed or not.
		if (!world().field_72995_K)	update();
	}
	
	public static IInventory getInventory(ForgeDirection side, TileEntity tile) {
		if (tile instanceof IInventory)	return (IInventory) tile;
		else if (tile instanceof TileMultipart) {
			
			TileMultipart fmp = (TileMultipart) tile;
			TMultiPart part = fmp.partMap(side.ordinal());
			if (part instanceof IInventory)	return (IInventory) part;
			else {
				
				part = fmp.partMap(6);
				if (part instanceof IInventory)	return (IInventory) part;
				else return null;
			}
		}
		else	return null;
	}
	
	@Override
	public boolean canConnect(ForgeDirection side) {
		
		// UNKNOWN has no offset or facing side to test, so it never connects.
		if (side == ForgeDirection.UNKNOWN)	return false;
		
		ForgeDirection opp = side.getOpposite();
		
		TileEntity tile = world().func_147438_o(x() + side.offsetX, y() + side.offsetY, z() + side.offsetZ);
		
		IPipe pipe = getPipe(tile);
		if (pipe != null && !pipe.isSideValid(opp))	return false;
		
		if (tile instanceof IPipeConnection) {
			
			IPipeConnection.ConnectOverride connection = ((IPipeConnection) tile).overridePipeConnection(IPipeTile.PipeType.ITEM, opp);
			
			if (connection == IPipeConnection.ConnectOverride.CONNECT)	return true;
			else if (connection == IPipeConnection.ConnectOverride.DISCONNECT)	return false;
		}
		
		// An injectable neighbour decides on its own. Otherwise a sided inventory needs at least
		// one slot on the facing side, and a plain inventory needs any slot at all. Two item pipes
		// connect this way, since func_94128_d here returns one slot for every side.
		if (tile instanceof IInjectable)	return ((IInjectable) tile).canInjectItems(opp);
		else {
			
			IInventory inv = getInventory(opp, tile);
			if (inv != null) {
				if (inv instanceof ISidedInventory) {
					int[] slots = ((ISidedInventory) inv).func_94128_d(opp.ordinal());
					return slots != null && slots.length > 0;
				}
				else	return inv.func_70302_i_() > 0;
			}
			else	return false;
		}
	}
	
	@Override
	public int func_70302_i_() {
		return 6;
	}
	
	@Override
	public ItemStack func_70301_a(int slot) {
		return null;
	}
	
	@Override
	public ItemStack func_70298_a(int slot, int amount) {
		return null;
	}
	
	@Override
	public ItemStack func_70304_b(int slot) {
		return null;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		// Slots 0 to 5 map to directions in VALID_DIRECTIONS order, so slot 1 starts a stack with
		// direction UP; other slot numbers are dropped.
		if (slot >= 0 && slot < 6)	stacks.add(new TravelingStack(stack, ForgeDirection.VALID_DIRECTIONS[slot]));
	}
	
	@Override
	public String func_145825_b() {
		return "Item Pipe";
	}
	
	@Override
	public boolean func_145818_k_() {
		return false;
	}
	
	@Override
	public int func_70297_j_() {
		return Integer.MAX_VALUE;
	}
	
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return false;
	}
	
	@Override public void func_70295_k_() {}
	@Override public void func_70305_f() {}
	
	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return true;
	}
	
	@Override
	public int[] func_94128_d(int side) {
		// A caller going through side 3 sees only slot 3, which func_70299_a turns into a stack
		// with direction VALID_DIRECTIONS[3].
		return new int[]{ side };
	}
	
	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) {
		return true;
	}
	
	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) {
		return false;
	}
	
	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		
		NBTTagList list = new NBTTagList();
		
		for (TravelingStack stack : stacks)	list.func_74742_a(stack.WriteData());
		
		tag.func_74782_a("stacks", list);
	}
	
	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		
		// Clearing first keeps a reload from adding the saved stacks on top of those already held.
		stacks.clear();
		
		NBTTagList list = tag.func_150295_c("stacks", 10);
		
		if (list != null) {
			
			for (int i = 0; i < list.func_74745_c(); i++)	stacks.add(new TravelingStack(this, list.func_150305_b(i)));
		}
	}
	
	@Override
	public Packet func_145844_m() {
		
		NBTTagCompound tag = new NBTTagCompound();
		
		NBTTagList list = new NBTTagList();
		
		for (TravelingStack stack : stacks)	list.func_74742_a(stack.WriteData());
		
		tag.func_74782_a("stacks", list);
		
		// The packet uses the same stacks list layout as saved data, so onDataPacket rebuilds the
		// list the same way func_145839_a does.
		return new S35PacketUpdateTileEntity(x(), y(), z(), 3, tag);
	}
	
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		
		NBTTagCompound tag = pkt.func_148857_g();
		
		// The received list replaces the local one rather than being merged with it.
		stacks.clear();
		
		NBTTagList list = tag.func_150295_c("stacks", 10);
		
		if (list != null) {
			
			for (int i = 0; i < list.func_74745_c(); i++)	stacks.add(new TravelingStack(this, list.func_150305_b(i)));
		}
	}
	
	public void update(List<EntityPlayerMP> list) {
		
		// A player gets the packet only if listed in CommonProxy.sendItems and if func_70092_e at
		// this position is at most 16384.
		for (EntityPlayerMP player : list)	if (CommonProxy.sendItems.contains(player) && player.func_70092_e(x(), y(), z()) <= 16384)	player.field_71135_a.func_147359_a(func_145844_m());
	}
	
	public void update() {
		update(world().field_73010_i);
	}
	
	/**
	 * stacks() hands out the field itself, so callers change the pipe's own list; canInput and
	 * canOutput both follow this tick's connects result.
	 */
	@Override public List<TravelingStack> stacks() { return stacks; }
	@Override public boolean canInput(ForgeDirection side) { return connects(side); }
	@Override public boolean canOutput(ForgeDirection side) { return connects(side); }
}
