package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * A hidden passage's tile. It keeps nothing; it is there so the block gets its special
 * renderer.
 */
public class TileEntityHiddenPassage extends TileEntity
{
}
