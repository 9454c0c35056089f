// Stand-in for Forge's AttackEntityEvent: posted when a player left-clicks an entity; canceling stops the attack.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class AttackEntityEvent extends PlayerEvent {
	public AttackEntityEvent(EntityPlayer player) {
		super(player);
	}
}
