// Stand-in for Forge's ItemTooltipEvent: posted when an item's tooltip lines are made; only what the mod reads.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent {
	public final ItemStack itemStack;
	/** The lines; handlers add to them. */
	public final List<String> toolTip;

	public ItemTooltipEvent(ItemStack itemStack, EntityPlayer player, List<String> toolTip) {
		super(player);
		this.itemStack = itemStack;
		this.toolTip = toolTip;
	}
}
