/*
 * Item with a fixed mc3:xray_tuner icon and a single aqua tooltip line from the lore.mc3.unused
 * key; it has no use behaviour of its own. The constructor sets field_77777_bU to 64, places the
 * item on the MetroidCubedMaterials tab and passes the item itself to func_77642_a.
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

public class XRayTuner extends Item {

    public XRayTuner() {
        this.field_77777_bU = 64;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedMaterials);
        this.func_77642_a(this);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("mc3:xray_tuner");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean always) {
        list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.unused"));
    }

}
