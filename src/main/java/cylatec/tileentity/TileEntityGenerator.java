/*
 * Burns fuel items from a single slot to fill a 1,000-unit energy store and pushes that energy
 * into neighbouring receivers. Each tick, func_145845_h first burns: one burnTime tick adds 75
 * units while the store is not full. Then, when field_72995_K is false, it loads the next fuel
 * item once burnTime runs out, reports burning-state changes through
 * Generator.updateGeneratorState, and offers up to 100 units on every side. getItemBurnTime
 * decides both whether an item counts as fuel and how many ticks it lasts. A change of energy
 * against prevStored sends the new value to nearby players.
 */
package cylatec.tileentity;

import cofh.api.energy.IEnergyConnection;
import cofh.api.energy.IEnergyProvider;
import cofh.api.energy.IEnergyReceiver;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.blocks.Generator;
import cylatec.tileentity.transport.TileEntityEnergyPipe;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityGenerator extends TileEntity implements IInventory, IEnergyProvider, IEnergyStorage{
	
	private final int maxEnergy = 1000;
	private int energy = 0;
	
	protected ItemStack fuel;
	/**
	 * Ticks left on the current fuel item. Each tick while the store is not full spends one of
	 * them and adds 75 energy.
	 */
	public short burnTime;
    /**
     * Full burn time of the item now burning, used as the divisor for the gauge.
     */
    public short currentItemBurnTime;
	
	protected String name;
	
	@Override
	public int func_70302_i_() {
		return 1;
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		// There is a single slot, so the index is ignored.
		return this.fuel;
	}

	@Override
	public ItemStack func_70298_a(int slot, int amount) {
        // A count no larger than amount removes the whole stack. Otherwise func_77979_a takes the
        // part that is returned, and the slot is cleared if the rest reaches zero.
        if (this.fuel != null)
        {
            if (this.fuel.field_77994_a <= amount)
            {
                ItemStack itemstack = this.fuel;
                this.fuel = null;
                return itemstack;
            }
            else
            {
                ItemStack itemstack = this.fuel.func_77979_a(amount);

                if (this.fuel.field_77994_a == 0)
                {
                    this.fuel = null;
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
		if (this.fuel != null)
        {
            ItemStack itemstack = this.fuel;
            this.fuel = null;
            return itemstack;
        }
        else
        {
            return null;
        }
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		this.fuel = stack;
		 // On insertion the stack's count is cut down to func_70297_j_, which is 64.
		 if (stack != null && stack.field_77994_a > this.func_70297_j_())
	        {
	            stack.field_77994_a = this.func_70297_j_();
	        }
	}

    @Override
    public String func_145825_b()
    {
        return this.func_145818_k_() ? this.name : "container.mc3.generator";
    }
    
    @Override
    public boolean func_145818_k_()
    {
        return this.name != null && this.name.length() > 0;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
	

	@Override
	public void func_145839_a(NBTTagCompound tag) {
		super.func_145839_a(tag);
		this.energy = tag.func_74762_e("Energy");
		// Matching prevStored to the loaded energy keeps the load itself from triggering a sync
		// packet.
		this.prevStored = energy;
        this.burnTime = tag.func_74765_d("BurnTime");

        NBTTagCompound item = tag.func_74775_l("Fuel");
		if(item != null)
			fuel = ItemStack.func_77949_a(item);
		else
			fuel = null;
        
        // currentItemBurnTime is not saved. It is recomputed from the fuel stack left in the slot,
        // and an empty slot gives 0.
        this.currentItemBurnTime = getItemBurnTime(this.fuel);

		if(tag.func_150297_b("CustomName", 8))
        {
            this.name = tag.func_74779_i("CustomName");
        }
	}

	@Override
	public void func_145841_b(NBTTagCompound tag) {
		super.func_145841_b(tag);
		tag.func_74768_a("Energy", energy);
        tag.func_74777_a("BurnTime", this.burnTime);
        if(fuel != null)
        	tag.func_74782_a("Fuel", fuel.func_77955_b(new NBTTagCompound()));
        if(this.func_145818_k_())
        {
            tag.func_74778_a("CustomName", this.name);
        }
	}

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    public boolean isBurning()
    {
        return this.burnTime > 0;
    }
    
    private int prevStored = 0;

    @Override
    public void func_145845_h()
    {
        // flag records whether the block was burning and below capacity at the start of the tick,
        // so the later XOR can detect a change. Burning pauses while the store is full, because
        // burnTime is not spent then.
        boolean flag = burnTime > 0 && energy < maxEnergy;
        
        if (flag)
    	{
        	burnTime--;
    		// The result is capped at capacity; for example, 950 + 75 = 1,025 becomes 1,000. After
    		// that, flag stays false until energy is drawn off.
    		energy = Math.min(energy + 75, maxEnergy);
		}

        if (!field_145850_b.field_72995_K)
        {
            // A new item is taken only once burnTime is used up. The energy level is not checked
            // here, so an item can be loaded while the store is full and then waits.
            if (this.burnTime <= 0 && this.fuel != null && isItemFuel(this.fuel))
            {
                this.currentItemBurnTime = this.burnTime = getItemBurnTime(this.fuel);
                this.fuel.field_77994_a--;
                if (this.fuel.field_77994_a <= 0)
                {
                    // When the last item in the stack is used, the slot takes whatever
                    // getContainerItem returns for it.
                    this.fuel = this.fuel.func_77973_b().getContainerItem(fuel);
                }
            }
            
            // The state update and func_70296_d happen only when the burning-and-not-full
            // condition differs from its value at the start of the tick.
            if (flag ^ (burnTime > 0 && energy < maxEnergy))
            {
            	Generator.updateGeneratorState(this.burnTime > 0, field_145850_b, field_145851_c, field_145848_d, field_145849_e);
                this.func_70296_d();
            }
        }
        
        int prev = energy;
        if(energy > 0 && !field_145850_b.field_72995_K){
			// No side is ever skipped. Each of the six sides can take up to 100 units, limited by
			// the receiver's simulated acceptance and by what remains stored, so up to 600 units
			// can leave in one tick.
			for(ForgeDirection side : ForgeDirection.VALID_DIRECTIONS){
				ForgeDirection dir = side.getOpposite();
				TileEntity tile = field_145850_b.func_147438_o(this.field_145851_c + side.offsetX, this.field_145848_d + side.offsetY, this.field_145849_e + side.offsetZ);
				IEnergyConnection con = TileEntityEnergyPipe.getConnection(dir, tile);
				if(con instanceof IEnergyReceiver){
					IEnergyReceiver receiver = (IEnergyReceiver)con;
					int toGive = Math.min(this.extractEnergy(side, 100, true), receiver.receiveEnergy(dir, 100, true));
					receiver.receiveEnergy(dir, toGive, false);
					this.extractEnergy(side, toGive, false);
				}
			}

			if(prev != energy){
        		this.func_70296_d();
			}
		}
        
		if(energy != prevStored){
			if(!field_145850_b.field_72995_K)update();
			prevStored = energy;
		}
    }
    
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int width)
    {
        // A zero burn time, such as after loading with an empty slot, is replaced by 200 so the
        // division has a non-zero divisor. For example, burnTime 800 of 1600 at width 14 gives 800
        // * 14 / 1600 = 7.
        if (this.currentItemBurnTime == 0)
        {
            this.currentItemBurnTime = 200;
        }

        return this.burnTime * width / this.currentItemBurnTime;
    }
    
    public static short getItemBurnTime(ItemStack stack)
    {
        // A null stack gives 0, and isItemFuel, and through it func_94041_b, treat 0 as not fuel.
        if (stack == null)
        {
            return 0;
        }
        else
        {
            Item item = stack.func_77973_b();

            // Blocks are tested first, in order, so the first match sets the tick count.
            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a)
            {
                Block block = Block.func_149634_a(item);

                if (block == Blocks.field_150376_bx)
                {
                    return 150;
                }

                // Any block whose material is field_151575_d burns for 300 ticks.
                if (block.func_149688_o() == Material.field_151575_d)
                {
                    return 300;
                }

                if (block == Blocks.field_150402_ci)
                {
                    return 16000;
                }
            }

            // Wooden tools, swords and hoes, matched by the material name "WOOD", burn for 200
            // ticks each.
            if (item instanceof ItemTool && ((ItemTool)item).func_77861_e().equals("WOOD")) return 200;
            if (item instanceof ItemSword && ((ItemSword)item).func_150932_j().equals("WOOD")) return 200;
            if (item instanceof ItemHoe && ((ItemHoe)item).func_77842_f().equals("WOOD")) return 200;
            if (item == Items.field_151055_y) return 100;
            if (item == Items.field_151044_h) return 1600;
            if (item == Items.field_151129_at) return 20000;
            if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
            if (item == Items.field_151072_bj) return 2400;
            // Anything not listed above falls back to GameRegistry.getFuelValue, cast to short; a
            // result of 0 means the item is not fuel.
            return (short)GameRegistry.getFuelValue(stack);
        }
    }

    public static boolean isItemFuel(ItemStack stack)
    {
        return getItemBurnTime(stack) > 0;
    }

	@Override
	public boolean func_70300_a(EntityPlayer player) {
        return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this ? false : player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_() {}

	@Override
	public void func_70305_f() {}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack) {
		return isItemFuel(stack);
	}

	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int extractEnergy(ForgeDirection from, int maxExtract, boolean simulate) {
		// Gives at most 200 per call and never more than is stored; for example, 1,000 stored with
		// maxExtract 100 gives 100.
		int energyExtracted = Math.min(energy, Math.min(200, maxExtract));
		if(!simulate){
			energy -= energyExtracted;
			this.func_70296_d();
		}
		
		return energyExtracted;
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
        // Only Energy is read, because func_145844_m puts nothing else in the packet.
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
}
