/*
 * Abstract base for items that create multipart parts, such as the two pipe items. It adds one
 * client-side tooltip line from the lore.mc3.fmp key and leaves newPart to subclasses.
 */
package cylatec.multipart;

import codechicken.multipart.JItemMultiPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class ItemPart extends JItemMultiPart {

    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag) {
        list.add(I18n.func_135052_a("lore.mc3.fmp"));
    }

}
