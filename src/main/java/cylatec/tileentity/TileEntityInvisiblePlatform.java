package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * An invisible platform's tile. It keeps nothing; it is there so the block gets its special
 * renderer.
 */
public class TileEntityInvisiblePlatform extends TileEntity
{
}
