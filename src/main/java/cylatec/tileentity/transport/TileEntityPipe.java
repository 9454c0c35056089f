package cylatec.tileentity.transport;

import codechicken.multipart.TMultiPart;
import codechicken.multipart.TileMultipart;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class TileEntityPipe extends TileEntity implements IPipe {


	public boolean cD;
	public boolean cU;
	public boolean cN;
	public boolean cS;
	public boolean cW;
	public boolean cE;
	/**
	 * Bitmask of connected sides: bit 0 down, 1 up, 2 north, 3 south, 4 west, 5 east. For example,
	 * down plus east gives 1 | 32 = 33.
	 */
	public byte connections;

	@Override
	public boolean canUpdate() {
		return true;
	}

	@Override
	public void func_145845_h()
	{
		// Recomputed from the neighbours every tick, so connections follow block changes without
		// needing events.
		this.cD = this.canConnect(ForgeDirection.DOWN);
		this.cU = this.canConnect(ForgeDirection.UP);
		this.cN = this.canConnect(ForgeDirection.NORTH);
		this.cS = this.canConnect(ForgeDirection.SOUTH);
		this.cW = this.canConnect(ForgeDirection.WEST);
		this.cE = this.canConnect(ForgeDirection.EAST);

		byte prevCon = connections;

		connections = 0;
		
		if(cD) connections |= 1;
		if(cU) connections |= 2;
		if(cN) connections |= 4;
		if(cS) connections |= 8;
		if(cW) connections |= 16;
		if(cE) connections |= 32;

		// Only the client reacts to a changed mask, calling the world over this single block
		// position. The server skips it.
		if(world().field_72995_K && prevCon != connections) {
			world().func_147458_c(x(), y(), z(), x(), y(), z());
		}
	}

	/**
	 * Tells if the pipe is connected to the supplied ForgeDirection.
	 * @param side the side to check
	 * @return true if the pipe is connected.
	 */
	public boolean connects(ForgeDirection side)
	{
		switch (side)
		{
		case DOWN:
			return cD;
		case UP:
			return cU;
		case NORTH:
			return cN;
		case SOUTH:
			return cS;
		case WEST:
			return cW;
		case EAST:
			return cE;
		default:
			break;
		}

		// UNKNOWN never connects.
		return false;
	}

	/**
	 * Tells if the pipe can connect to something on the supplied side.
	 * @param side The side to check
	 * @return true if it can connect
	 */
	public abstract boolean canConnect(ForgeDirection side);

	@Override
	public World world()
	{
		return this.func_145831_w();
	}

	@Override
	public int x()
	{
		return this.field_145851_c;
	}

	@Override
	public int y()
	{
		return this.field_145848_d;
	}

	@Override
	public int z()
	{
		return this.field_145849_e;
	}

	/**
	 * A way to directly convert a TileEntity to an IPipe regardless of whether it is a
	 * multipart or not.
	 * @param tile the tile entity to convert
	 * @return the IPipe, or null if there is none
	 */
	public static IPipe getPipe(TileEntity tile)
	{
		// If the block is a IPipe, we're good to go
		if (tile instanceof IPipe)
			return (IPipe) tile;

		// If the block is a multipart, continue
		else if (tile instanceof TileMultipart)
		{
			// The default part should be the pipe, if it isn't return null
			TMultiPart part = ((TileMultipart) tile).partMap(6);
			if (part instanceof IPipe)
				return (IPipe) part;
			else
				return null;
		}

		return null;
	}

	/**
	 * Tells if that face of the pipe is 'empty'.
	 * @param side the side to check
	 * @return true if the face is empty
	 */
	public boolean isSideValid(ForgeDirection side)
	{
		// Base pipes report every face as free. Subclasses may override this to refuse
		// neighbouring pipes.
		return true;
	}
}
