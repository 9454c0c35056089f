/*
 * Item listed in MetroidCubedLegacy with the fixed icon mc3:legacy_crystalfocus and a single aqua
 * tooltip line from the lore.mc3.unused key; it defines no use behavior.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class LegacyCrystalFocus extends Item {

    public LegacyCrystalFocus() {
        super();
        field_77777_bU = 64;
        func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
        func_77642_a(this);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        field_77791_bV = iconRegister.func_94245_a("mc3:legacy_crystalfocus");
    }

    /**
     * The line is the same for every stack, because the stack, player and flag arguments are never
     * read.
     */
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.unused"));
    }
}
