/*
 * Stores up to 100,000 energy units as a block that both accepts and supplies energy, with two
 * item slots: slot 0 (from) is drained into the store and slot 1 (to) is charged from it. Each
 * tick func_145845_h moves up to 100 units between each slot item and the store. Then, while
 * field_72995_K is false, it pushes up to 100 units to each neighbour found through
 * TileEntityEnergyPipe.getConnection, on sides that canTransfer allows. receiveEnergy and
 * func_145845_h share canTransfer: receiving from a side stops pushing back on that side until the
 * array is reset after the push. Whenever energy differs from prevStored, the value is sent to
 * nearby players in a packet that carries only Energy.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyContainerItem;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.ILockable;
import cylatec.api.data.LockData;
import cylatec.api.data.LockDataNormal;
import cylatec.api.data.LockOn;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.tileentity.transport.TileEntityEnergyPipe;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityEnergyTester extends TileEntity implements IEnergyReceiver, IEnergyProvider, IInventory, IEnergyStorage, ILockable{
	/**
	 * Capacity used by receiveEnergy, the gauge and getMaxEnergy; getMaxEnergyStored returns the
	 * same 100000 as a literal.
	 */
	private final int maxEnergy = 100000;
	private int energy = 0;

	private String name;

	/**
	 * Slot 1: the item that func_145845_h charges from the store.
	 */
	private ItemStack to = null;
	/**
	 * Slot 0: the item that func_145845_h drains into the store.
	 */
	private ItemStack from = null;
	
	/** Sides allowed to push energy out this tick; a side that just delivered energy is blocked until the next tick. */
	protected boolean[] canTransfer = new boolean[]{false, false, false, false, false, false};
	
    @SideOnly(Side.CLIENT)
    @Override
    public boolean shouldRenderInPass(int pass)
    {
        return pass == 0;
    }
	
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
		// Accepts at most 200 per call and never goes past capacity. For example, with 99,900
		// stored and maxReceive 500 it returns min(100, min(200, 500)) = 100. A full store returns
		// 0 and changes nothing.
		int energyReceived = Math.min(maxEnergy - energy, Math.min(200, maxReceive));
		
		if(!simulate && energyReceived > 0){
			energy += energyReceived;
			// Only a real side is blocked. The slot transfer passes null and the simulations pass
			// UNKNOWN, so neither of them touches canTransfer.
			if(from != null && from != ForgeDirection.UNKNOWN){
				canTransfer[from.ordinal()] = false;
			}
			this.func_70296_d();
		}
		
		return energyReceived;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Gives at most 200 per call and never more than is stored; for example, 150 stored with
		// maxExtract 100 yields 100. Nothing changes when simulate is true or the result is 0.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
		if(!simulate && energyExtracted > 0){
			energy -= energyExtracted;
			this.func_70296_d();
		}
		
		return energyExtracted;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt){
		super.func_145839_a(nbt);
		energy = nbt.func_74762_e("Energy");
		// Seeding prevStored with the loaded value keeps the first tick from sending a sync packet
		// just because the block was loaded.
		prevStored = energy;
		NBTTagCompound item = nbt.func_74775_l("From");
		if(item != null)
			from = ItemStack.func_77949_a(item);
		else
			from = null;
		
		item = nbt.func_74775_l("To");
		if(item != null)
			to = ItemStack.func_77949_a(item);
		else
			to = null;
		
		if(nbt.func_150297_b("CustomName", 8)){
			this.name = nbt.func_74779_i("CustomName");
		}
		
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt){
		super.func_145841_b(nbt);
		nbt.func_74768_a("Energy", energy);
		
		if(from != null)
			nbt.func_74782_a("From", from.func_77955_b(new NBTTagCompound()));
		if(to != null)
			nbt.func_74782_a("To", to.func_77955_b(new NBTTagCompound()));
		if(this.func_145818_k_()){
			nbt.func_74778_a("CustomName", this.name);
		}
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
		return 100000;
	}

	@Override
	public void func_145845_h(){
		// Both sides are simulated first and only the smaller amount is moved, so neither the item
		// nor the store is asked for more than it can give or take. The 100 cap limits each slot
		// to 100 units per tick.
		if(from != null && from.func_77973_b() instanceof IEnergyContainerItem){
			IEnergyContainerItem container = (IEnergyContainerItem)from.func_77973_b();
			int toReceive = Math.min(this.receiveEnergy(ForgeDirection.UNKNOWN, 100, true), container.extractEnergy(from, 100, true));
			container.extractEnergy(from, toReceive, false);
			this.receiveEnergy(null, toReceive, false);
		}
		
		if(to != null && to.func_77973_b() instanceof IEnergyContainerItem){
			IEnergyContainerItem container = (IEnergyContainerItem)to.func_77973_b();
			int toExtract = Math.min(this.extractEnergy(ForgeDirection.UNKNOWN, 100, true), container.receiveEnergy(to, 100, true));
			container.receiveEnergy(to, toExtract, false);
			this.extractEnergy(null, toExtract, false);
		}
		
		// Pushing to neighbours and resetting canTransfer run only when field_72995_K is false.
		if(!field_145850_b.field_72995_K){
			if(energy > 0){
				for(ForgeDirection side : ForgeDirection.VALID_DIRECTIONS){
					if(canTransfer[side.ordinal()]){
						ForgeDirection dir = side.getOpposite();
						TileEntity tile = field_145850_b.func_147438_o(this.field_145851_c + side.offsetX, this.field_145848_d + side.offsetY, this.field_145849_e + side.offsetZ);
						IEnergyConnection con = TileEntityEnergyPipe.getConnection(dir, tile);
						if(con instanceof IEnergyReceiver){
							IEnergyReceiver receiver = (IEnergyReceiver)con;
							// Same simulate-then-commit pattern as the slot transfers, with 100
							// units at most per side.
							int toGive = Math.min(this.extractEnergy(side, 100, true), receiver.receiveEnergy(dir, 100, true));
							receiver.receiveEnergy(dir, toGive, false);
							this.extractEnergy(side, toGive, false);
						}
					}
				}
			}
			
			// Re-enabling all six sides after the push means a side blocked by receiveEnergy is
			// skipped for one push pass only. The array starts all false, so the first tick pushes
			// nothing.
			canTransfer = new boolean[]{true, true, true, true, true, true};
		}
		
		// Packets are sent only when field_72995_K is false, but prevStored is updated either way,
		// so the same change is not sent again.
		if(energy != prevStored){
			if(!field_145850_b.field_72995_K)update();
			prevStored = energy;
		}
	}
	
	@Override
	public boolean canUpdate(){
		return true;
	}
	
	/**
	 * Sets the stored energy directly.
	 */
	public void setEnergyStored(int energy){
		this.energy = energy;
	}

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the tile entity at its own position and
        // func_70092_e to the block centre is at most 64.
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
    }
    
    @Override
    public String func_145825_b()
    {
        return this.func_145818_k_() ? this.name : "container.mc3.battery";
    }
    
    @Override
    public boolean func_145818_k_()
    {
        return this.name != null && this.name.length() > 0;
    }
    
    public void setName(String name){
    	this.name = name;
    }
    
    public boolean hasEnergy()
    {
        return this.energy > 0;
    }
    
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int width)
    {
        // For example, 50,000 stored with width 24 gives 50,000 * 24 / 100,000 = 12.
        return this.energy * width / maxEnergy;
    }

	@Override
	public int func_70302_i_() {
		return 2;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot == 0 ? from : slot == 1 ? to : null;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
        // A count no larger than amount removes the whole stack. Otherwise func_77979_a takes the
        // part that is returned, and the slot is cleared if the remaining count reaches zero.
        ItemStack stack = this.func_70301_a(slot);
        
        if (stack != null)
        {
            if (stack.field_77994_a <= amount)
            {
                ItemStack itemstack = stack;
                this.func_70299_a(slot, (ItemStack)null);
                return itemstack;
            }
            else
            {
                ItemStack itemstack = stack.func_77979_a(amount);
        
                if (stack.field_77994_a == 0)
                {
                    this.func_70299_a(slot, (ItemStack)null);
                }
        
                return itemstack;
            }
        }
        else
        {
            return null;
        }
	}

	@Override
	public ItemStack func_70304_b(int slot) {
		// Empties the slot and returns what it held; any index other than 0 or 1 gives null.
		if(slot == 0){
			if (from != null)
            {
                ItemStack itemstack = from;
                from = null;
                return itemstack;
            }
            else
            {
                return null;
            }
		}
		else if(slot == 1){
			if (to != null)
            {
                ItemStack itemstack = to;
                to = null;
                return itemstack;
            }
            else
            {
                return null;
            }
		}
		else{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
        // Indices other than 0 and 1 are ignored.
        if(slot == 0){
            from = stack;
        }
        else if(slot == 1){
        	to = stack;
        }
	}

	@Override
	public int func_70297_j_() {
		return 1;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Only items implementing IEnergyContainerItem, the type func_145845_h needs to move
		// energy, are accepted; a null stack or any other slot gives false.
		return (slot == 0 || slot == 1) && stack != null ? stack.func_77973_b() instanceof IEnergyContainerItem : false;
	}

	@Override
	public int getEnergy() {
		return energy;
	}

	@Override
	public int getMaxEnergy() {
		return maxEnergy;
	}
	
    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        NBTTagCompound tag = pkt.func_148857_g();
        // Only Energy is read, matching func_145844_m, which puts nothing else in the packet.
        this.energy = tag.func_74762_e("Energy");
    }
	
	@Override
	public Packet func_145844_m() {
		NBTTagCompound stuff = new NBTTagCompound();
		stuff.func_74768_a("Energy", energy);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, stuff);
	}
	
	/** Sends the energy value to every player within 128 blocks. */
	public void update(List<EntityPlayerMP> list){
		for(EntityPlayerMP player : list){
			if(player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 16384){
				player.field_71135_a.func_147359_a(this.func_145844_m());
			}
		}
	}
	
	public void update(){
		this.update(field_145850_b.field_73010_i);
	}
	
	private int prevStored = 0;

	@Override
	public LockData[] getLockonPoints(EntityPlayer player, VisorType visormode, boolean seeker, int x, int y, int z) {
		// The array always has exactly one element. It is a point at the block centre when energy
		// is stored, seeker is false, and visormode is null or has THERMAL; otherwise the element
		// is null.
		return new LockData[]{energy > 0 && !seeker && (visormode == null ? true : visormode.getAttribute(IVisorAttribute.THERMAL)) ? new LockDataNormal(x + 0.5D, y + 0.5D, z + 0.5D) : null};
	}

	@Override
	public void onLock(EntityPlayer player, VisorType visormode,	boolean seeker, LockOn lock) {
	}
	
	@Override
	public String[] scanData(EntityPlayer player, byte id) {
		return new String[0];
	}

	@Override
	public String logbook(EntityPlayer player, byte id) {
		return null;
	}
}
