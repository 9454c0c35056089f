package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * A placed Metroid skull's tile. It keeps nothing; it is there so the block is drawn by the skull
 * renderer.
 */
public class TileEntityMetroidSkull extends TileEntity
{
}
