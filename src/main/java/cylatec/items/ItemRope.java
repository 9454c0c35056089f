/*
 * Rope item placed in two client-side uses. The first use stores the hit point in the static x, y
 * and z fields and sets mode. The second lowers field_77994_a unless field_75098_d is set, clears
 * mode and sends its own hit point to the server in a RopePacket. mode also picks the tooltip
 * line.
 */
package cylatec.items;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.networking.server.RopePacket;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class ItemRope extends Item {

    @SideOnly(Side.CLIENT) public static double x;

    @SideOnly(Side.CLIENT) public static double y;

    @SideOnly(Side.CLIENT) public static double z;

    @SideOnly(Side.CLIENT) public static double slack;

    /**
     * Static, so one pending first point is shared by all rope stacks on the client.
     */
    @SideOnly(Side.CLIENT) public static boolean mode;

    public ItemRope() {
        field_77777_bU = 64;
        func_77637_a(CreativeTabs.field_78031_c);
        field_77787_bX = true;
    }

    /**
     * Stacks with values 0 and 1; func_77624_a adds two extra lines when func_77960_j returns 1.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
        list.add(new ItemStack(item, 1, 1));
    }

    /**
     * On the server side it returns true at once. Each point is the block position plus the hit
     * offset: block (10, 64, -3) hit at (0.5, 1.0, 0.25) gives (10.5, 65.0, -2.75). Only the
     * second point goes into the packet; the first stays in the static fields.
     */
    @Override
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitx, float hity, float hitz) {
        if(FMLCommonHandler.instance().getEffectiveSide() == Side.SERVER) return true;
        if(mode) {
            if(!player.field_71075_bZ.field_75098_d) stack.field_77994_a--;
            mode = false;

            Main.network.sendToServer(new RopePacket((double) x + hitx, (double) y + hity, (double) z + hitz));
        } else {
            ItemRope.x = (double) x + hitx;
            ItemRope.y = (double) y + hity;
            ItemRope.z = (double) z + hitz;

            mode = true;
        }
        return true;
    }

    @Override
    public void func_94581_a(IIconRegister icons) {
        field_77791_bV = icons.func_94245_a("mc3:rope");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag) {
        if(stack.func_77960_j() == 1) {
            list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.rope.creative.1"));
            list.add(I18n.func_135052_a("lore.mc3.rope.creative.2"));
        }
        if(mode) {
            list.add(I18n.func_135052_a("lore.mc3.rope.2"));
        } else {
            list.add(I18n.func_135052_a("lore.mc3.rope.1"));
        }
    }
}
