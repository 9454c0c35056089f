/*
 * Item form of the item pipe. Each newPart call builds a fresh PartItemPipe whatever the placement
 * arguments. The icon is taken from MC3Blocks.itemPipe via func_149733_h(0).
 */
package cylatec.multipart;

import codechicken.lib.vec.BlockCoord;
import codechicken.lib.vec.Vector3;
import codechicken.multipart.TMultiPart;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.init.MC3Blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemPartItemPipe extends ItemPart {

    public TMultiPart newPart(ItemStack stack, EntityPlayer player, World world, BlockCoord blockCoord, int i, Vector3 vector3) {
        return new PartItemPipe();
    }

    @SideOnly(Side.CLIENT)
    public IIcon func_77617_a(int i) {
        return MC3Blocks.itemPipe.func_149733_h(0);
    }

    public String func_77658_a() {
        return "tile.itempipe";
    }

    /**
     * Ignores the stack and returns the fixed key tile.itempipe, so every stack shares one name.
     */
    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

}
