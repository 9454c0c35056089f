/*
 * Arm-cannon item that keeps all of its state in the stack's NBT tag: the selected mode, hyper and
 * phazon flags, missile and power-bomb counts with their caps, upgrade flags and a nested disabled
 * compound. Each tick, the held stack falls back to the power beam when the player lacks the
 * current mode's upgrade. Its hyper or phazon flag then follows the player's HyperType, with a
 * switch sound and a client fire-state reset on every change. Icon and tooltip read the same
 * flags, with hyper or phazon overriding the mode. Counts are clamped between zero and their caps.
 */
package cylatec.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import javax.annotation.Nullable;

import cylatec.HyperType;
import cylatec.MC3Achievements;
import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.data.Beams;
import cylatec.api.item.IBeam;
import cylatec.api.type.BeamType;
import cylatec.client.MetroidClientTickHandler;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Beam extends Item implements IBeam
{
    /**
     * Shared icon shown for both hyper and phazon modes; it exists only on the client.
     */
    @SideOnly(Side.CLIENT)
    private IIcon hyper;

    public Beam()
    {
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedWeapons);
    }

    /**
     * Returns the same 72000 for every stack, whatever its tag holds.
     */
    public int func_77626_a(ItemStack par1ItemStack)
    {
        return 72000;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
    {
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entity;

            ItemStack helditem = player.func_70694_bm();
            // Reference comparison: only the exact stack in the player's hand is updated, not
            // copies in other slots.
            if(helditem == stack)
            {
                // getBeamType_2 runs before the helpers below and attaches a tag to a tagless
                // stack, so their flag writes land on a tag the stack actually holds. If the
                // player lacks the upgrade that the stored mode needs, the mode reverts to
                // Beams.power.
                if(!getBeamType_2(stack).hasUpgrade(player, this, stack))
                {
                    setBeamType(stack, Beams.power);
                }

                HyperType hType = MC3DataPlayer.get(player).getHyperType();
                // Any HyperType other than NONE turns a mode on: one with isPED set enables hyper,
                // any other enables phazon.
                if(hType != HyperType.NONE)
                {
                    if(hType.isPED)
                    {
                        enterHyper(stack, player, world);
                    } else
                    {
                        enterPhazon(stack, player, world);
                    }
                } else
                {
                    // Both exits run; each does nothing unless its flag is set, so the switch
                    // sound plays only on an actual change rather than every tick.
                    exitHyper(stack, player, world);
                    exitPhazon(stack, player, world);
                }
            }
        }
    }

    /**
     * Flips the hyper flag on only when it is off, so repeated ticks play the sound and write the
     * hyperped log entry once per entry into the mode.
     */
    private void enterHyper(ItemStack stack, EntityPlayer player, World world)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(!nbt.func_74767_n("hyper"))
        {
            // The tick handler's fields are client-side state, so they are touched only when
            // running on the client side; the sound and NBT change happen on both sides.
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            {
                MetroidClientTickHandler.held = false;
            }
            world.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);
            nbt.func_74757_a("hyper", true);

            MC3DataPlayer.get(player).setEntry("inventory.beams.hyperped", true);
        }
    }

    /**
     * Mirror of enterHyper, but leaving also zeroes the client handler's cooldown and writes no
     * player-data entry.
     */
    private void exitHyper(ItemStack stack, EntityPlayer player, World world)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(nbt.func_74767_n("hyper"))
        {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            {
                MetroidClientTickHandler.cooldown = 0;
                MetroidClientTickHandler.held = false;
            }

            world.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);
            nbt.func_74757_a("hyper", false);
        }
    }

    /**
     * Same pattern as enterHyper for the phazon flag, logging hyperphazon instead.
     */
    private void enterPhazon(ItemStack stack, EntityPlayer player, World world)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(!nbt.func_74767_n("phazon"))
        {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            {
                MetroidClientTickHandler.held = false;
            }

            world.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);
            nbt.func_74757_a("phazon", true);

            MC3DataPlayer.get(player).setEntry("inventory.beams.hyperphazon", true);
        }
    }

    /**
     * Phazon counterpart of exitHyper, with the same cooldown and held reset.
     */
    private void exitPhazon(ItemStack stack, EntityPlayer player, World world)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(nbt.func_74767_n("phazon"))
        {
            if(FMLCommonHandler.instance().getEffectiveSide() == Side.CLIENT)
            {
                MetroidClientTickHandler.cooldown = 0;
                MetroidClientTickHandler.held = false;
            }

            world.func_72956_a(player, "mc3:switchbeam", 1.0F, 1.0F);
            nbt.func_74757_a("phazon", false);
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        // The base icon is the power beam; each BeamType then registers its own icons.
        this.field_77791_bV = iconRegister.func_94245_a("mc3:powerbeam");
        this.hyper = iconRegister.func_94245_a("mc3:hyperbeam");

        BeamType.registerIcons(iconRegister);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77650_f(ItemStack stack)
    {
        // Phazon and hyper both show the hyper icon; otherwise the mode supplies the icon, and the
        // base icon covers a null type.
        if(getPhazon(stack) || getHyper(stack))
        {
            return hyper;
        } else
        {
            BeamType type = this.getBeamType_2(stack);
            if(type != null)
            {
                return type.getItemIcon(stack);
            } else
            {
                return this.field_77791_bV;
            }
        }
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    public void func_77624_a(ItemStack stack, EntityPlayer player, List par3List, boolean par4)
    {
        par3List.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.mode", new Object[0]));
        // Line order is fixed: a header, then one mode line chosen by priority (morph, then
        // phazon, then hyper, then the beam's mode key), and finally the switch hint. Morph is
        // read from player data, not from the stack.
        if(MC3DataPlayer.get(player).morph)
        {
            par3List.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ball", new Object[0]));
        } else if(this.getPhazon(stack))
        {
            par3List.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.phazon", new Object[0]));
        } else if(this.getHyper(stack))
        {
            par3List.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam.hyper", new Object[0]));
        } else
        {
            // The key is built from the mode's ID; for example, a mode whose getID returns x
            // yields lore.mc3.beam.x.
            par3List.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.beam." + this.getBeamType_2(stack).getID(stack), new Object[0]));
        }

        par3List.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.switchbeam", new Object[0]));
    }

    @Override
    public boolean getHyper(ItemStack stack)
    {
        // Every getter reads a missing tag as an empty throwaway compound, so a tagless stack
        // reports false or zero without gaining a tag.
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74767_n("hyper");
    }

    /**
     * The tag is attached back to the stack after writing, so this works on a tagless stack too.
     */
    public static void setHyper(ItemStack stack, boolean flag)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        nbt.func_74757_a("hyper", flag);
        stack.func_77982_d(nbt);
    }

    @Override
    public boolean getPhazon(ItemStack stack)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74767_n("phazon");
    }

    public static void setPhazon(ItemStack stack, boolean flag)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        nbt.func_74757_a("phazon", flag);
        stack.func_77982_d(nbt);
    }

    @Override
    public int getMissiles(ItemStack stack)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74762_e("missiles");
    }

    @Override
    public void changeMissiles(ItemStack stack, int change)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        // The new count is clamped to the range zero to the current cap: with 3 stored, a cap of 5
        // and change +4, 7 becomes 5; with change -10 it becomes 0. While the cap is still zero,
        // every change stores 0.
        int missiles = nbt.func_74762_e("missiles") + change;
        if(missiles < 0)
        {
            missiles = 0;
        }
        if(missiles > this.getMaxMissiles(stack))
        {
            missiles = this.getMaxMissiles(stack);
        }
        nbt.func_74768_a("missiles", missiles);
        stack.func_77982_d(nbt);
    }

    @Override
    public void setMissiles(ItemStack stack, int count)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        // Same clamping as changeMissiles, applied to an absolute count.
        if(count < 0)
        {
            count = 0;
        }
        if(count > this.getMaxMissiles(stack))
        {
            count = this.getMaxMissiles(stack);
        }
        nbt.func_74768_a("missiles", count);
        stack.func_77982_d(nbt);
    }

    @Override
    public int getMaxMissiles(ItemStack stack)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74762_e("maxmissiles");
    }

    @Override
    public void changeMaxMissiles(ItemStack stack, int change)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        // Caps are only floored at zero; lowering a cap leaves the stored count above it until the
        // next change or set clamps it.
        int missiles = nbt.func_74762_e("maxmissiles") + change;
        if(missiles < 0)
        {
            missiles = 0;
        }
        nbt.func_74768_a("maxmissiles", missiles);
        stack.func_77982_d(nbt);
    }

    @Override
    public void setMaxMissiles(ItemStack stack, int count)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(count < 0)
        {
            count = 0;
        }
        nbt.func_74768_a("maxmissiles", count);
        stack.func_77982_d(nbt);
    }

    @Override
    public int getPowerBombs(ItemStack stack)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74762_e("powerbombs");
    }

    @Override
    public void changePowerBombs(ItemStack stack, int change)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        // Same clamping as for missiles, against the power-bomb cap: 2 stored, cap 3 and change +5
        // gives 3.
        int missiles = nbt.func_74762_e("powerbombs") + change;
        if(missiles < 0)
        {
            missiles = 0;
        }
        if(missiles > this.getMaxPowerBombs(stack))
        {
            missiles = this.getMaxPowerBombs(stack);
        }
        nbt.func_74768_a("powerbombs", missiles);
        stack.func_77982_d(nbt);
    }

    @Override
    public void setPowerBombs(ItemStack stack, int count)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(count < 0)
        {
            count = 0;
        }
        if(count > this.getMaxPowerBombs(stack))
        {
            count = this.getMaxPowerBombs(stack);
        }
        nbt.func_74768_a("powerbombs", count);
        stack.func_77982_d(nbt);
    }

    @Override
    public int getMaxPowerBombs(ItemStack stack)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }

        return nbt.func_74762_e("maxpowerbombs");
    }

    @Override
    public void changeMaxPowerBombs(ItemStack stack, int change)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        // Floors the power-bomb cap at zero without touching the current count.
        int missiles = nbt.func_74762_e("maxpowerbombs") + change;
        if(missiles < 0)
        {
            missiles = 0;
        }
        nbt.func_74768_a("maxpowerbombs", missiles);
        stack.func_77982_d(nbt);
    }

    @Override
    public void setMaxPowerBombs(ItemStack stack, int count)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
        }
        if(count < 0)
        {
            count = 0;
        }
        nbt.func_74768_a("maxpowerbombs", count);
        stack.func_77982_d(nbt);
    }

    @Override
    public BeamType getBeamType_2(ItemStack stack)
    {
        // A tagless stack gets a new tag attached with the mode set to the ID of type 0, so the
        // first read also initialises the stack; later reads look the mode up by its stored ID
        // string.
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            nbt = new NBTTagCompound();
            stack.func_77982_d(nbt);

            BeamType type = BeamType.getType(0);
            nbt.func_74778_a("mode", type.getID());
            return type;
        }

        return BeamType.getType(nbt.func_74779_i("mode"));
    }

    @Override
    public void setBeamType(ItemStack stack, BeamType mode)
    {
        NBTTagCompound nbt = stack.func_77978_p();
        if(nbt == null)
        {
            // Attaches a fresh tag first when none exists, so the mode write is kept.
            stack.func_77982_d(nbt = new NBTTagCompound());
        }
        nbt.func_74778_a("mode", mode.getID());
    }

    @Override
    public boolean applyUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer player)
    {
        if(stack == null)
        {
            return false;
        }

        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null)
        {
            stack.func_77982_d(tag = new NBTTagCompound());
        }

        // Returns false when the flag is already true, so callers can tell a new install from a
        // duplicate; only a new install writes and returns true.
        if(tag.func_74767_n(upgrade))
        {
            return false;
        } else
        {
            tag.func_74757_a(upgrade, true);
            stack.func_77982_d(tag);
            return true;
        }
    }

    @Override
    public void removeUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer player)
    {
        if(stack == null)
        {
            return;
        }

        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null)
        {
            stack.func_77982_d(tag = new NBTTagCompound());
        }
        // Removal stores false instead of deleting the key; hasUpgrade and applyUpgrade treat
        // false the same as absent.
        tag.func_74757_a(upgrade, false);
        stack.func_77982_d(tag);
    }

    @Override
    public boolean hasUpgrade(ItemStack stack, String upgrade, @Nullable EntityPlayer player)
    {
        if(stack == null)
        {
            return false;
        }

        NBTTagCompound tag = stack.func_77978_p();
        // A tagless stack has no upgrades; unlike getBeamType_2, this check never creates a tag.
        if(tag == null)
        {
            return false;
        }

        return tag.func_74767_n(upgrade);
    }

    @Override
    public boolean upgradeEnabled(ItemStack stack, String upgrade, EntityPlayer player)
    {
        if(stack == null)
        {
            return false;
        }

        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null)
        {
            return false;
        }

        NBTTagCompound tag2;
        // 10 is the NBT compound type id. A missing disabled compound, or a key of another type,
        // is replaced by an empty one added to the tag, so an upgrade never listed there counts as
        // enabled.
        if(!tag.func_150297_b("disabled", 10))
        {
            tag.func_74782_a("disabled", tag2 = new NBTTagCompound());
        } else
        {
            tag2 = tag.func_74775_l("disabled");
        }

        return !tag2.func_74767_n(upgrade);

    }

    @Override
    public void setEnabled(ItemStack stack, String upgrade, EntityPlayer player, boolean enabled)
    {
        if(stack == null)
        {
            return;
        }

        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null)
        {
            stack.func_77982_d(tag = new NBTTagCompound());
        }

        NBTTagCompound tag2;
        if(!tag.func_150297_b("disabled", 10))
        {
            tag.func_74782_a("disabled", tag2 = new NBTTagCompound());
        } else
        {
            tag2 = tag.func_74775_l("disabled");
        }

        // Stores the inverse of enabled under the upgrade name, matching upgradeEnabled's negated
        // read: disabling writes true.
        tag2.func_74757_a(upgrade, !enabled);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        // Returning true tells Forge to cancel the rest of the attack, so hitting an entity with
        // the beam does no melee hit.
        return true;
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.rare;
    }

    @Override
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {
        // Marks the power beam as obtained in the player's log and grants the powerbeam
        // achievement each time this callback fires.
        MC3DataPlayer data = MC3DataPlayer.get(player);

        data.setEntry("inventory.beams.power", true);
        player.func_71064_a(MC3Achievements.powerbeam, 1);
    }

    @Override
    public boolean onBlockStartBreak(ItemStack itemstack, int X, int Y, int Z, EntityPlayer player)
    {
        // Returning true cancels the block break, and the swing below is cancelled the same way,
        // so the beam neither mines blocks nor swings.
        return true;
    }

    @Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack)
    {
        return true;
    }
}
