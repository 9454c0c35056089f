package cylatec.api.block;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * A block that can harm the player, for the suit's danger meter.
 */
public interface IBlockDanger {

	/**
	 * Is the block at x, y, z a danger to this player now?
	 */
	public boolean isDanger(EntityPlayer player, World world, int x, int y, int z);
}
