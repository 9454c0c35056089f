/*
 * Item-carrying pipe part that holds a list of TravelingStack objects in transit through it.
 * canPipeConnect decides each side from the neighbour: a blocking neighbouring pipe, a BuildCraft
 * connection override, an IInjectable, or an inventory with usable slots. Each update refreshes
 * connection flags in the superclass and then advances every stack on a copy of the list. When
 * field_72995_K is false, update also sends a description update, whose writeDesc/readDesc pair
 * uses the same "stacks" NBT layout as save/load. Through the inventory interface, items can only
 * be inserted; each insert into slot 0-5 becomes a new stack heading in that direction.
 */
package cylatec.multipart;

import buildcraft.api.transport.IInjectable;
import buildcraft.api.transport.IPipeConnection;
import buildcraft.api.transport.IPipeTile;

import codechicken.lib.data.MCDataInput;
import codechicken.lib.data.MCDataOutput;
import codechicken.lib.vec.Vector3;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import cylatec.client.ClientSettings;
import cylatec.client.renderers.tileentity.TileEntityItemPipeRenderer;
import cylatec.init.MC3Items;
import cylatec.tileentity.transport.IItemPipe;
import cylatec.tileentity.transport.IPipe;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TileEntityPipe;
import cylatec.tileentity.transport.TravelingStack;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.opengl.GL11;

public class PartItemPipe extends PartPipe implements IItemPipe
{

	/**
	 * Shared by update, save/load, description sync and rendering; TravelingStack.update may
	 * change it, which is why update walks a copy.
	 */
	public final LinkedList<TravelingStack> stacks = new LinkedList<TravelingStack>();
	
	@Override
	public boolean canPipeConnect(ForgeDirection side) 
	{
		// UNKNOWN has no real neighbour to test.
		if (side == ForgeDirection.UNKNOWN)
			return false;

		// opp is the neighbour's face that touches this pipe, so every check on the neighbour is
		// made from its own side.
		ForgeDirection opp = side.getOpposite();
		TileEntity tile = world().func_147438_o(x() + side.offsetX, y() + side.offsetY, z() + side.offsetZ);
		IPipe tPipe = TileEntityPipe.getPipe(tile);
		// A neighbouring pipe whose facing side is blocked refuses the link before any other check
		// runs.
		if(tPipe != null && !tPipe.isSideValid(opp))
			return false;

		// A CONNECT or DISCONNECT override settles the answer at once; any other override value
		// falls through to the checks below.
		if(tile instanceof IPipeConnection) {
			IPipeConnection.ConnectOverride override = ((IPipeConnection)tile).overridePipeConnection(IPipeTile.PipeType.ITEM, opp);
			if(override == IPipeConnection.ConnectOverride.CONNECT) {
				return true;
			}
			if(override == IPipeConnection.ConnectOverride.DISCONNECT) {
				return false;
			}
		}
		// An injectable neighbour decides alone, and the inventory check below is skipped.
		if(tile instanceof IInjectable) {
			return ((IInjectable)tile).canInjectItems(opp);
		}
		IInventory inv = TileEntityItemPipe.getInventory(opp, tile);

		if (inv != null)
		{
			if(inv instanceof ISidedInventory)
			{
				// A sided inventory must expose at least one slot on the touching face; a null or
				// empty array means no connection.
				int[] slots = ((ISidedInventory)inv).func_94128_d(opp.ordinal());
				return(slots != null && slots.length > 0);
			}
			else
			{
				return(inv.func_70302_i_() > 0);
			}
		}
		
		return false;
	}
	
	@Override
	public void onRemoved()
	{
		// Each item still in transit is handed to TravelingStack.dropItem when the part is
		// removed.
		if(!stacks.isEmpty())
		{
			for(TravelingStack stack : stacks)
			{	
				stack.dropItem(this);
			}
		}
	}
	
	@Override
	public void load(NBTTagCompound tag)
	{
		super.load(tag);
		// Cleared first so that loading replaces the list instead of appending to it.
		stacks.clear();
		// Type 10 is the NBT compound tag; each entry rebuilds one stack through the
		// TravelingStack(this, tag) constructor.
		NBTTagList list = tag.func_150295_c("stacks", 10);
		if(list != null)
		{
			for(int i = 0; i < list.func_74745_c(); i++)
			{
				stacks.add(new TravelingStack(this, list.func_150305_b(i)));
			}
		}
	}
	
	@Override
	public void save(NBTTagCompound tag)
	{
		super.save(tag);
		NBTTagList list = new NBTTagList();
		for(TravelingStack stack : stacks)
		{
			// WriteData produces the compound that load and readDesc read back.
			list.func_74742_a(stack.WriteData());
		}
		tag.func_74782_a("stacks", list);
	}
	
	@Override
	public void update()
	{
		super.update();
		// When field_72995_K is set and ClientSettings.renderItems is off, local stacks are
		// dropped from the list, since they would only be drawn.
		if (world().field_72995_K && !ClientSettings.renderItems && !stacks.isEmpty())
			stacks.clear();
		if(!stacks.isEmpty())
			for(TravelingStack stack : ((LinkedList<TravelingStack>) stacks.clone()))//clone the list to prevent concurrent modification
				stack.update(this);
		
		// Sent on every tick while field_72995_K is false, so the whole stack list goes out
		// through writeDesc each tick.
		if(!world().field_72995_K)
			sendDescUpdate();
	}
	
	@Override
	public String getType() 
	{
		return "mc3.itempipe";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon() 
	{
		return MC3Items.partItemPipe.func_77617_a(0);
	}
	@Override
	public int func_70302_i_() 
	{
		// One slot per direction index in ForgeDirection.VALID_DIRECTIONS.
		return 6;
	}
	@Override
	public ItemStack func_70301_a(int slot) 	
	{
		// Reads and removals return null, so nothing can be pulled out of the pipe this way.
		return null;
	}
	@Override
	public ItemStack func_70298_a(int slot, int amount) 	
	{
		return null;
	}
	@Override
	public ItemStack func_70304_b(int slot) 	
	{
		return null;
	}
	
	@Override
	public void func_70299_a(int slot, ItemStack stack) 
	{
		// The slot picks the direction: slot 2 creates a stack with VALID_DIRECTIONS[2], NORTH.
		// Slots outside 0-5 are ignored without error.
		if(slot >= 0 && slot < 6)
		{
			stacks.add(new TravelingStack(stack, ForgeDirection.VALID_DIRECTIONS[slot]));
		}
	}
	
	@Override
	public String func_145825_b() 
	{
		return "Item Pipe";
	}
	
	@Override
	public boolean func_145818_k_() 
	{
		return false;
	}

	@Override
	public int func_70297_j_() 
	{
		return Integer.MAX_VALUE;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) 
	{
		return false;
	}

	@Override
	public void func_70305_f() { }
	@Override
	public void func_70295_k_() { }

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) 
	{
		return true;
	}

	@Override
	public int[] func_94128_d(int side) 
	{
		// Each side maps to the slot with the same index, so an item inserted from side 3 lands in
		// slot 3 and becomes a stack with direction 3.
		return new int [] {side};
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side) 
	{
		// Insertion is accepted on every side and slot; extraction is refused.
		return true;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side) 
	{
		return false;
	}
	
	@Override
	public List<TravelingStack> stacks() 
	{
		// Returns the live list, so callers that change it change this pipe's contents.
		return stacks;
	}

	@Override
	public void func_70296_d() {}

	@Override
	public boolean canInput(ForgeDirection side)
	{
		// Both input and output follow the connection flags cached by the last update.
		return connects(side);
	}

	@Override
	public boolean canOutput(ForgeDirection side) 
	{
		return connects(side);
	}

	@Override
	public ItemStack getItem()
	{
		return new ItemStack(MC3Items.partItemPipe);
	}

	@Override
	public void writeDesc(MCDataOutput packet)
	{
		// Same "stacks" layout as save, so readDesc can parse it with the same loop as load.
		NBTTagCompound tag = new NBTTagCompound();
		NBTTagList list = new NBTTagList();
		for(TravelingStack stack : stacks)
		{
			list.func_74742_a(stack.WriteData());
		}
		tag.func_74782_a("stacks", list);
		packet.writeNBTTagCompound(tag);
	}
	
	@Override
	public void readDesc(MCDataInput packet)
	{
		NBTTagCompound tag = packet.readNBTTagCompound();
		
		// The received list wholly replaces the local one.
		stacks.clear();
		NBTTagList list = tag.func_150295_c("stacks", 10);
		if(list != null)
		{
			for(int i = 0; i < list.func_74745_c(); i++)
			{
				stacks.add(new TravelingStack(this, list.func_150305_b(i)));
			}
		}
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void renderDynamic(Vector3 pos, float frame, int pass)
	{
		// Translates once to the part's position, then draws each stack at the offset that
		// getOffsetPos gives for this frame.
		if(ClientSettings.renderItems)
		{
			GL11.glPushMatrix();
			GL11.glTranslated(pos.x, pos.y, pos.z);
			for(TravelingStack s : stacks)
			{
				double[] pos2 = s.getOffsetPos(frame);
				TileEntityItemPipeRenderer.doRenderItem(s, pos2[0], pos2[1], pos2[2]);
			}
			GL11.glPopMatrix();
		}
	}	
}
