// Stand-in for WAILA's IWailaDataAccessor: the block being looked at.
package mcp.mobius.waila.api;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public interface IWailaDataAccessor {
	World getWorld();

	Block getBlock();

	TileEntity getTileEntity();

	MovingObjectPosition getPosition();

	/** The tag the server's NBT providers filled for this block. */
	NBTTagCompound getNBTData();
}
