package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The armor stand's tile. It keeps nothing; it is there so the block gets its special renderer.
 */
public class TileEntityArmorStand extends TileEntity
{
}
