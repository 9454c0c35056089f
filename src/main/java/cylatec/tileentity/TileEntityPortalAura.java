package cylatec.tileentity;

import net.minecraft.tileentity.TileEntity;

/**
 * The light portal's tile. It keeps nothing; it is there so the portal gets the aura renderer, a
 * sphere drawn around the block.
 */
public class TileEntityPortalAura extends TileEntity
{
}
