// Stand-in for FML's PlayerEvent: player events posted on the FML bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;

public class PlayerEvent extends Event {
	public final EntityPlayer player;

	public PlayerEvent(EntityPlayer player) {
		this.player = player;
	}

	/** Posted when a player has joined the server and stands in its world. */
	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(EntityPlayer player) {
			super(player);
		}
	}

	/** Posted when a player takes what a crafting grid made. */
	public static class ItemCraftedEvent extends PlayerEvent {
		public final ItemStack crafting;
		public final InventoryCrafting craftMatrix; // the grid (an IInventory in the game)

		public ItemCraftedEvent(EntityPlayer player, ItemStack crafting, InventoryCrafting craftMatrix) {
			super(player);
			this.crafting = crafting;
			this.craftMatrix = craftMatrix;
		}
	}
}
