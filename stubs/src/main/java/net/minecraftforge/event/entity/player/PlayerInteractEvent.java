// Stand-in for Forge's PlayerInteractEvent: posted when a player right-clicks the air or a block, or left-clicks a block.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class PlayerInteractEvent extends PlayerEvent {
	public PlayerInteractEvent(EntityPlayer player) {
		super(player);
	}
}
