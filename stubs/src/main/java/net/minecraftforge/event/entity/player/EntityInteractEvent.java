// Stand-in for Forge's EntityInteractEvent: posted when a player right-clicks an entity.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class EntityInteractEvent extends PlayerEvent {
	public EntityInteractEvent(EntityPlayer player) {
		super(player);
	}
}
