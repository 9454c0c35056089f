/*
 * Consumable upgrade item. On the server, using it scans the player's inventory in slot order for
 * the first beam stack that lacks this upgrade and already has every flag in requires, then
 * installs the upgrade there. A successful install writes the log entry to the player's data,
 * grants the achievement when one is set and uses up one item; when no stack qualifies, nothing
 * changes. The tooltip shows the upgrade text and each requirement key.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.item.IBeam;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Achievement;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class BeamUpgrade extends Item
{
    /**
     * name is the flag written to and checked on the beam, while upgrade is only the tooltip's
     * translation key.
     */
    public final String name;
    public final String upgrade;
    public final String icon;
    public final String log;
    /**
     * requires holds the flags actually checked on the beam; reqiureKeys are only display keys for
     * the tooltip, so the two arrays need not match in length.
     */
    public final String[] requires;
    public final String[] reqiureKeys;
    public final Achievement ach;

    public BeamUpgrade(String name, String upgrade, String icon, String log, String[] requires, String[] reqiureKeys, Achievement ach)
    {
        this.field_77777_bU = 1;

        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);

        this.name = name;
        this.upgrade = upgrade;
        this.icon = icon;
        this.log = log;
        this.requires = requires;
        this.reqiureKeys = reqiureKeys;
        this.ach = ach;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("mc3:" + this.icon);
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
    {
        // Only the branch where field_72995_K is false looks for a beam; both branches hand back
        // the same stack.
        if(!world.field_72995_K)
        {
            ItemStack beam = null;
            IBeam iBeam = null;
            for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
            {
                ItemStack tmpstack = player.field_71071_by.func_70301_a(i);
                if(tmpstack != null)
                {
                    Item item = tmpstack.func_77973_b();
                    if(item instanceof IBeam)
                    {
                        IBeam tmp = (IBeam)item;
                        // Stacks that already carry this upgrade are skipped, so a duplicate item
                        // moves on to a later beam. An empty requires array lets any beam without
                        // the upgrade qualify.
                        if(!tmp.hasUpgrade(tmpstack, name, player))
                        {
                            boolean allowed = true;
                            for(String require : requires)
                            {
                                if(!tmp.hasUpgrade(tmpstack, require, player))
                                {
                                    allowed = false;
                                    break;
                                }
                            }

                            if(allowed)
                            {
                                iBeam = tmp;
                                beam = tmpstack;
                                // The first qualifying slot wins; later beams are not considered.
                                break;
                            }
                        }
                    }
                }
            }

            if(iBeam != null)
            {
                upgrade(iBeam, stack, beam, player);
            }

            return stack;
        } else
        {
            return stack;
        }
    }

    public void upgrade(IBeam iBeam, ItemStack stack, ItemStack beam, EntityPlayer player)
    {
        // Nothing is logged or consumed unless applyUpgrade reports a new install.
        if(iBeam.applyUpgrade(beam, name, player))
        {
            MC3DataPlayer.get(player).setEntry(log, true);
            if(ach != null)
            {
                player.func_71064_a(ach, 1);
            }
            stack.field_77994_a--;
        }
    }

    /**
     * allows items to add custom lines of information to the mouseover description
     */
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(upgrade, new Object[0]));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
        // One line per display key, in array order, under the requirements header.
        for(String str : reqiureKeys)
        {
            list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a(str, new Object[0]));
        }
    }
}
