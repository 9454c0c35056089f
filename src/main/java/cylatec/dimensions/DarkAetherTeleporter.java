package cylatec.dimensions;

import cylatec.init.MC3Blocks;

import net.minecraft.world.WorldServer;

/**
 * Brings a player through a dark portal into the Dark Aether, as AetherTeleporter does the other
 * way: the way back is a light portal.
 */
public class DarkAetherTeleporter extends AetherTeleporter
{
    public DarkAetherTeleporter(WorldServer world)
    {
        super(world, MC3Blocks.lightPortal);
    }
}
