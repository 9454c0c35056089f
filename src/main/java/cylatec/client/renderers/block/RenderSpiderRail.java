package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws a spider-ball rail as a plate one pixel thick against every side of the block that touches
 * an opaque block, so the rail clings to floors, walls and ceilings. With no opaque neighbour it
 * lies on the floor of its block.
 */
public class RenderSpiderRail implements ISimpleBlockRenderingHandler
{

    public static int modelID;

    /**
     * Left empty. shouldRender3DInInventory returns false.
     */
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modID, RenderBlocks renderer)
    {

    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modID, RenderBlocks renderer)
    {
        double t = 1.0D / 16.0D;
        boolean drawn = false;
        if (world.func_147439_a(x, y + 1, z).func_149662_c()) drawn = plate(renderer, block, x, y, z, 0, 1 - t, 0, 1, 1, 1);
        if (world.func_147439_a(x, y, z - 1).func_149662_c()) drawn = plate(renderer, block, x, y, z, 0, 0, 0, 1, 1, t);
        if (world.func_147439_a(x, y, z + 1).func_149662_c()) drawn = plate(renderer, block, x, y, z, 0, 0, 1 - t, 1, 1, 1);
        if (world.func_147439_a(x - 1, y, z).func_149662_c()) drawn = plate(renderer, block, x, y, z, 0, 0, 0, t, 1, 1);
        if (world.func_147439_a(x + 1, y, z).func_149662_c()) drawn = plate(renderer, block, x, y, z, 1 - t, 0, 0, 1, 1, 1);
        if (!drawn || world.func_147439_a(x, y - 1, z).func_149662_c()) plate(renderer, block, x, y, z, 0, 0, 0, 1, t, 1);
        return true;
    }

    private static boolean plate(RenderBlocks renderer, Block block, int x, int y, int z, double x0, double y0, double z0, double x1, double y1, double z1)
    {
        renderer.func_147782_a(x0, y0, z0, x1, y1, z1);
        renderer.func_147784_q(block, x, y, z);
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modID)
    {
        return false;
    }

    @Override
    public int getRenderId()
    {
        modelID = RenderingRegistry.getNextAvailableRenderId();
        return modelID;
    }

}
