// Stand-in for Forge's RenderBlockOverlayEvent: posted before the fire, water or block overlay is drawn; the launcher's frames post it.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;

@Cancelable
public class RenderBlockOverlayEvent extends Event {
	public static enum OverlayType {
		FIRE, BLOCK, WATER
	}

	public final EntityPlayer player;
	public final OverlayType overlayType;
	public final int blockX, blockY, blockZ; // the block the overlay shows

	public RenderBlockOverlayEvent(EntityPlayer player, OverlayType type, int blockX, int blockY, int blockZ) {
		this.player = player;
		this.overlayType = type;
		this.blockX = blockX;
		this.blockY = blockY;
		this.blockZ = blockZ;
	}
}
