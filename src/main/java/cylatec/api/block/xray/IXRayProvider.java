package cylatec.api.block.xray;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Tells the x-ray visor which blocks to outline. Sent to clients at login like IThermalProvider:
 * the name from XRayProviders.XRAYTONAME, then writeToBuf, read back by the class's public
 * (ByteBuf) constructor.
 */
public interface IXRayProvider {

	/**
	 * The outline colour (0xRRGGBB) for the block, or a negative number for no outline.
	 */
	public int getColor(Block block, World world, int x, int y, int z, int meta);

	/**
	 * Writes what the (ByteBuf) constructor reads back.
	 */
	public void writeToBuf(ByteBuf buf);
}
