/*
 * Strips upgrades from the player's inventory stacks and turns each removed upgrade into an item
 * entity. For every upgrade registered in Upgrades.UPGRADES, it calls
 * APIUtils.tryRemoveUpgradeFull with the player, one non-null inventory stack and the four stacks
 * read into helmet, chestplate, leggings and boots. Each non-null stack that call returns is
 * passed to player.func_71019_a. The removal only runs when world.field_72995_K is false, but
 * field_77994_a of the used stack is decremented either way. The tooltip adds one yellow line from
 * the lore.mc3.upgrade.remover key.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.LinkedList;
import java.util.List;

import cylatec.Main;
import cylatec.api.MC3CreativeTabs;
import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.api.util.APIUtils;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class UpgradeRemover extends Item {

    public UpgradeRemover() {
        this.field_77777_bU = 1;
        this.func_77637_a(MC3CreativeTabs.MetroidCubedUpgrades);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a("mc3:omni_upgrade");
    }

    /**
     * Appends each element of array to list in order, null entries included.
     */
    private static void add(List<ItemStack> list, ItemStack[] array) {
        for (ItemStack t : array) {
            list.add(t);
        }
    }

    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        if (!world.field_72995_K) {
            ItemStack helmet = player.func_82169_q(3);
            ItemStack chestplate = player.func_82169_q(2);
            ItemStack leggings = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);

            // The non-null inventory stacks are gathered once, before any removal, so the nested
            // loops below walk a fixed list.
            LinkedList<ItemStack> items = new LinkedList<ItemStack>();

            for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
                ItemStack stack = player.field_71071_by.func_70301_a(i);
                if (stack != null) items.add(stack);
            }

            // Upgrades form the outer loop, so each upgrade is tried against every collected stack
            // before the next upgrade. The same four armor stacks read above are passed on every
            // call.
            for (IUpgrade up : Upgrades.UPGRADES.values()) {
                for (ItemStack stack : items) {
                    for (ItemStack upgrade : APIUtils.tryRemoveUpgradeFull(up, player, stack, helmet, chestplate, leggings, boots)) {
                        if (upgrade != null) {
                            EntityItem entityitem = player.func_71019_a(upgrade, false);
                            // A null entity only logs a warning naming the upgrade through
                            // func_82833_r, and the loop goes on with the next returned stack.
                            if (entityitem == null) {
                                Main.LOGGER.warn("Could not drop upgrade " + upgrade.func_82833_r());
                            } else {
                                entityitem.field_145804_b = 0;
                                entityitem.func_145797_a(player.func_70005_c_());
                            }
                        }
                    }

                }
            }

        }
        // This sits outside the field_72995_K check, so the count drops whether or not the removal
        // ran.
        --item.field_77994_a;

        return item;
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.remover"));
    }
}
