// Stand-in for Forge's BlockEvent: an event about one block in a world.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class BlockEvent extends Event {
	public final int x, y, z;
	public final World world;
	public final Block block;

	public BlockEvent(int x, int y, int z, World world, Block block) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.world = world;
		this.block = block;
	}

	/** Posted before a player breaks a block; canceling keeps the block. */
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		public BreakEvent(int x, int y, int z, World world, Block block, EntityPlayer player) {
			super(x, y, z, world, block);
			this.player = player;
		}

		public EntityPlayer getPlayer() {
			return player;
		}
	}
}
