package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The mining laser's tile. It keeps nothing; it is there so the block is drawn by its renderer,
 * with the laser's model.
 */
public class TileEntityMiningLaser extends TileEntity
{
}
