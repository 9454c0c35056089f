// Stand-in for Forge's PlayerUseItemEvent: posted when a player starts using an item, and on every tick of use.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerUseItemEvent extends PlayerEvent {
	public PlayerUseItemEvent(EntityPlayer player) {
		super(player);
	}

	@Cancelable
	public static class Start extends PlayerUseItemEvent {
		public Start(EntityPlayer player) {
			super(player);
		}
	}

	@Cancelable
	public static class Tick extends PlayerUseItemEvent {
		public Tick(EntityPlayer player) {
			super(player);
		}
	}
}
