/*
 * Energy-powered gun item whose charge and hyper flag live in each stack's NBT. The
 * IEnergyContainerItem charge and drain calls, the tooltip, the durability bar and the creative
 * list all go through the static getEnergy and setEnergy helpers. Firing happens on the server
 * side only, spawns an EntityPowerBolt and costs 100 energy. When func_77663_a sees the stack as
 * the player's held item, it copies the player's hyper state into the flag, and the flag picks the
 * icon.
 */
package cylatec.items;

import cofh.api.energy.IEnergyContainerItem;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.client.MetroidClientTickHandler;
import cylatec.entity.projectile.power.EntityPowerBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class GFGun extends Item implements IEnergyContainerItem {

    /**
     * Charge ceiling for receiveEnergy, the tooltip and the durability bar; setEnergy itself does
     * not clamp to it.
     */
    private static final int capacity = 50000;
    /**
     * Per-call charging cap: a request of 500 moves only 100.
     */
    private static final int maxReceive = 100;
    private static final int maxExtract = 100;

    @SideOnly(Side.CLIENT) private IIcon hyper;

    public GFGun() {
        field_77777_bU = 1;
        func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
    }

    @Override
    public int func_77626_a(ItemStack par1ItemStack) {
        return 72000;
    }

    /**
     * Runs its body only when FMLCommonHandler reports the server side, and returns the stack
     * unchanged on the client. A shot needs at least 100 energy: with exactly 100 it fires and
     * leaves 0, while with 99 nothing is spent and the insufficientpower translation goes to
     * func_146105_b instead.
     */
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) {
            if(getEnergy(stack) >= 100) {
                world.func_72838_d(new EntityPowerBolt(world, player));
                world.func_72956_a(player, "mc3:powerbeam", 1F, 1F);
                setEnergy(stack, getEnergy(stack) - 100);
            } else {
                player.func_146105_b(new ChatComponentTranslation("msg.insufficientpower"));
            }
        }

        return stack;
    }

    /**
     * Acts only for a player and only when this stack is the very object func_70694_bm returns,
     * compared by reference; any other stack keeps its flag as it was.
     */
    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int index, boolean b) {
        if((entity instanceof EntityPlayer)) {
            GFGun beam = (GFGun) stack.func_77973_b();
            EntityPlayer player = (EntityPlayer)entity;
            ItemStack helditem = player.func_70694_bm();
            if(helditem == stack) {
                if(MC3DataPlayer.get(player).getHyperType().isPED) {
                    enterHyper(stack, player, world);
                } else {
                    exitHyper(stack, player, world);
                }
            }
        }
    }

    /**
     * Attaches a new compound when the stack has none so the flag is kept, and resets
     * MetroidClientTickHandler.held on the client only at the moment the flag flips to true.
     */
    private void enterHyper(ItemStack stack, EntityPlayer player, World world) {
        NBTTagCompound nbt = stack.func_77978_p();

        if(nbt == null) {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);
        }

        if(!nbt.func_74767_n("hyper")) {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
                MetroidClientTickHandler.held = false;
            }
            nbt.func_74757_a("hyper", true);
        }
    }

    private void exitHyper(ItemStack stack, EntityPlayer player, World world) {
        NBTTagCompound nbt = stack.func_77978_p();

        // This fresh compound is not attached, and its hyper flag reads false, so nothing below
        // runs for a stack without a tag.
        if(nbt == null) {
            nbt = new NBTTagCompound();
        }

        if(nbt.func_74767_n("hyper")) {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT) {
                MetroidClientTickHandler.cooldown = 0;
                MetroidClientTickHandler.held = false;
            }
            nbt.func_74757_a("hyper", false);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:gfgun");
        hyper = iconRegister.func_94245_a("mc3:gfgunhyper");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77650_f(ItemStack stack) {
        if(getHyper(stack)) {
            return hyper;
        }
        return field_77791_bV;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.gfgun.energy", getEnergy(stack), capacity));
    }

    /**
     * With no tag a throwaway compound is read, so the result is false.
     */
    public static boolean getHyper(ItemStack stack) {
        NBTTagCompound nbt = stack.func_77978_p();

        if(nbt == null) {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74767_n("hyper");
    }

    /**
     * Always sets the compound back on the stack, so a stack without a tag gains one.
     */
    public static void setHyper(ItemStack stack, boolean flag) {
        NBTTagCompound nbt = stack.func_77978_p();

        if(nbt == null) {
            nbt = new NBTTagCompound();
        }

        nbt.func_74757_a("hyper", flag);

        stack.func_77982_d(nbt);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return EnumRarity.rare;
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        data.setEntry("inventory.gf.rifle", true);
    }

    /**
     * Example: with 49950 stored and a request of 500, min(50000 - 49950, min(100, 500)) = 50 is
     * returned, and it is written only when simulate is false.
     */
    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
        int energy = getEnergy(container);
        int energyReceived = Math.min(capacity - energy, Math.min(GFGun.maxReceive, maxReceive));

        if(!simulate) {
            energy += energyReceived;
            setEnergy(container, energy);
        }

        return energyReceived;
    }

    /**
     * Example: 30 stored and a request of 100 give min(30, min(100, 100)) = 30, leaving 0; an
     * empty stack yields 0.
     */
    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
        int energy = getEnergy(container);
        int energyExtracted = Math.min(energy, Math.min(GFGun.maxExtract, maxExtract));

        if(!simulate) {
            energy -= energyExtracted;
            setEnergy(container, energy);
        }

        return energyExtracted;
    }

    @Override
    public int getEnergyStored(ItemStack container) {
        return getEnergy(container);
    }

    @Override
    public int getMaxEnergyStored(ItemStack container) {
        return capacity;
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack) {
        return getEnergy(stack) < capacity;
    }

    /**
     * Fraction of charge missing: 12500 stored gives 1 - 12500 / 50000.0 = 0.75. The double cast
     * keeps the division from truncating to 0.
     */
    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        return 1.0D - getEnergy(stack) / (double) capacity;
    }

    /**
     * One stack without a tag, which reads 0 energy, and one charged to capacity; setEnergy
     * returns its argument so it can be added directly.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(setEnergy(new ItemStack(item, 1, 0), capacity));
    }

    /**
     * A missing tag or a missing Energy key both read as 0.
     */
    public static int getEnergy(ItemStack stack) {
        return stack.field_77990_d != null && stack.field_77990_d.func_74764_b("Energy") ? stack.field_77990_d.func_74762_e("Energy") : 0;
    }

    public static ItemStack setEnergy(ItemStack stack, int energy) {
        if(stack.field_77990_d == null) {
            stack.field_77990_d = new NBTTagCompound();
        }
        stack.field_77990_d.func_74768_a("Energy", energy);
        return stack;
    }
}
