package cylatec.tileentity.transport;

import buildcraft.api.transport.IInjectable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A stack on its way through item pipes. It comes in at one face, runs to the centre, turns there
 * towards a face it may leave by, and at that face goes on into whatever is next to the pipe.
 */
public class TravelingStack {
	
	/** Distance covered each tick, in blocks. */
	public static final double SPEED = 0.1;
	
	private ItemStack stack;
	/** The face it came in through. */
	private ForgeDirection from;
	/** The face it leaves by; UNKNOWN until it has reached the centre. */
	private ForgeDirection to = ForgeDirection.UNKNOWN;
	/** 0 at the entry face, 0.5 at the centre and 1 at the exit face. */
	private double progress = 0;
	private double prevProgress = 0;
	
	public TravelingStack(ItemStack stack, ForgeDirection from) {
		this.stack = stack;
		this.from = from;
	}
	
	/**
	 * Reads a stack saved with WriteData, as it was in the given pipe.
	 */
	public TravelingStack(IItemPipe pipe, NBTTagCompound tag) {
		// A tag without a stack gives a null stack, which the next update removes.
		stack = tag.func_74764_b("stack") ? ItemStack.func_77949_a(tag.func_74775_l("stack")) : null;
		from = ForgeDirection.getOrientation(tag.func_74771_c("from"));
		to = ForgeDirection.getOrientation(tag.func_74771_c("to"));
		progress = tag.func_74769_h("progress");
		prevProgress = tag.func_74769_h("prevProgress");
	}
	
	public void update(IItemPipe pipe) {
		
		// A pipe may be handed a null or empty stack through its inventory calls; it goes away.
		if (stack == null || stack.field_77994_a <= 0) {
			pipe.stacks().remove(this);
			return;
		}
		
		prevProgress = progress;
		progress += SPEED;
		
		boolean server = !pipe.world().field_72995_K;
		
		// The face to leave by is picked on the server only; the client learns it with the next
		// update from the server and waits at the centre until then. So does a stack that finds no
		// way out.
		if (progress >= 0.5 && to == ForgeDirection.UNKNOWN) {
			if (server)	to = pickOutput(pipe);
			if (to == ForgeDirection.UNKNOWN) {
				progress = 0.5;
				return;
			}
		}
		
		if (progress >= 1) {
			if (server)	leave(pipe);
			else	progress = 1;
		}
	}
	
	/**
	 * A random face it may leave by other than the one it came in through; that one only when
	 * there is no other. UNKNOWN when there is none at all.
	 */
	private ForgeDirection pickOutput(IItemPipe pipe) {
		List<ForgeDirection> outputs = new ArrayList<ForgeDirection>();
		for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS)	if (side != from && pipe.canOutput(side))	outputs.add(side);
		
		if (!outputs.isEmpty())	return outputs.get(pipe.world().field_73012_v.nextInt(outputs.size()));
		else if (pipe.canOutput(from))	return from;
		else	return ForgeDirection.UNKNOWN;
	}
	
	/**
	 * Hands the stack to the block past the exit face: a BuildCraft injectable, or an inventory
	 * (other pipes are sided inventories too). Whatever is not taken turns round and travels back.
	 */
	private void leave(IItemPipe pipe) {
		
		ForgeDirection side = to.getOpposite();
		TileEntity tile = pipe.world().func_147438_o(pipe.x() + to.offsetX, pipe.y() + to.offsetY, pipe.z() + to.offsetZ);
		
		if (tile instanceof IInjectable) {
			if (((IInjectable) tile).canInjectItems(side))	stack.field_77994_a -= ((IInjectable) tile).injectItem(stack.func_77946_l(), true, side, null);
		}
		else {
			IInventory inv = TileEntityItemPipe.getInventory(side, tile);
			if (inv != null && !(inv instanceof IItemPipe && !((IItemPipe) inv).canInput(side)))	insert(inv, side);
		}
		
		if (stack.field_77994_a <= 0)	pipe.stacks().remove(this);
		else {
			from = to;
			to = ForgeDirection.UNKNOWN;
			progress = prevProgress = 0;
		}
	}
	
	/**
	 * Puts as much of the stack as the inventory takes through the side into it, first onto
	 * stacks of the same item, then into empty slots.
	 */
	private void insert(IInventory inv, ForgeDirection side) {
		
		int[] slots;
		if (inv instanceof ISidedInventory)	slots = ((ISidedInventory) inv).func_94128_d(side.ordinal());
		else {
			slots = new int[inv.func_70302_i_()];
			for (int i = 0; i < slots.length; i++)	slots[i] = i;
		}
		if (slots == null)	return;
		
		for (int pass = 0; pass < 2 && stack.field_77994_a > 0; pass++) {
			for (int slot : slots) {
				
				if (stack.field_77994_a <= 0)	break;
				if (!inv.func_94041_b(slot, stack))	continue;
				if (inv instanceof ISidedInventory && !((ISidedInventory) inv).func_102007_a(slot, stack, side.ordinal()))	continue;
				
				ItemStack there = inv.func_70301_a(slot);
				int limit = Math.min(inv.func_70297_j_(), stack.func_77976_d());
				
				if (pass == 0 && there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack) && there.field_77994_a < limit) {
					int moved = Math.min(limit - there.field_77994_a, stack.field_77994_a);
					there.field_77994_a += moved;
					stack.field_77994_a -= moved;
					inv.func_70299_a(slot, there);
					inv.func_70296_d();
				}
				else if (pass == 1 && there == null) {
					inv.func_70299_a(slot, stack.func_77979_a(Math.min(limit, stack.field_77994_a)));
					inv.func_70296_d();
				}
			}
		}
	}
	
	/**
	 * Drops the stack into the world where it is now, as an item entity; on the server only.
	 */
	public void dropItem(IItemPipe pipe) {
		World world = pipe.world();
		if (world.field_72995_K || stack == null || stack.field_77994_a <= 0)	return;
		
		double[] pos = getOffsetPos(1);
		EntityItem item = new EntityItem(world, pipe.x() + pos[0], pipe.y() + pos[1], pipe.z() + pos[2], stack);
		world.func_72838_d(item);
	}
	
	public NBTTagCompound WriteData() {
		NBTTagCompound tag = new NBTTagCompound();
		if (stack != null)	tag.func_74782_a("stack", stack.func_77955_b(new NBTTagCompound()));
		tag.func_74774_a("from", (byte) from.ordinal());
		tag.func_74774_a("to", (byte) to.ordinal());
		tag.func_74780_a("progress", progress);
		tag.func_74780_a("prevProgress", prevProgress);
		return tag;
	}
	
	/**
	 * Where it is between the last tick and this one, from the pipe block's lower corner: on the
	 * line from the entry face to the centre, then on the line from the centre to the exit face.
	 * For example, 0.2 along coming in from the west gives 0.2, 0.5, 0.5.
	 */
	public double[] getOffsetPos(float partial) {
		double p = prevProgress + (progress - prevProgress) * partial;
		ForgeDirection side = p < 0.5 ? from : to;
		double d = Math.abs(p - 0.5);
		return new double[]{ 0.5 + side.offsetX * d, 0.5 + side.offsetY * d, 0.5 + side.offsetZ * d };
	}
	
	public ItemStack getItemStack() {
		return stack;
	}
}
