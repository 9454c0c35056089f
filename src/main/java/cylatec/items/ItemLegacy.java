package cylatec.items;

import java.util.List;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

/**
 * Legacy-tab material that stacks to 64 and uses the given texture name. Like the legacy crystal
 * focus, its tooltip says it is unused.
 */
public class ItemLegacy extends Item {

	public ItemLegacy(String texture) {
		field_77777_bU = 64;
		func_77637_a(MC3CreativeTabs.MetroidCubedLegacy);
		func_111206_d(texture);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
		list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.unused"));
	}
}
