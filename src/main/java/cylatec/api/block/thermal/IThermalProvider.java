package cylatec.api.block.thermal;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * Tells the thermal visor how warm a block is. The server sends its providers to each client at
 * login: the name registered in ThermalProviders.THERMALTONAME, then what writeToBuf writes, which
 * the client reads back through the class's public (ByteBuf) constructor.
 */
public interface IThermalProvider {

	/**
	 * The block's temperature; 0 or less means this provider does not show the block. Above 0.5
	 * the block also warms the viewer's surroundings.
	 */
	public float getTemp(Block block, World world, int x, int y, int z, int meta);

	/**
	 * True when the block is drawn with its real neighbours; false draws it as if it stood alone.
	 */
	public boolean rendersBySurroundings(Block block, World world, int x, int y, int z, int meta);

	/**
	 * Writes what the (ByteBuf) constructor reads back.
	 */
	public void writeToBuf(ByteBuf buf);
}
