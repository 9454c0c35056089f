package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the dark beacon in the vanilla beacon's shape, all with the block's own textures: a low
 * base, the core on it, and a full-size shell round both (the block's textures must let the core
 * show through). The beam is drawn by TileEntityDarkBeaconRenderer.
 */
public class RenderDarkBeacon implements ISimpleBlockRenderingHandler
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
        renderer.func_147782_a(0.125D, 0.0625D, 0.125D, 0.875D, 0.1875D, 0.875D);
        renderer.func_147784_q(block, x, y, z);
        renderer.func_147782_a(0.1875D, 0.1875D, 0.1875D, 0.8125D, 0.875D, 0.8125D);
        renderer.func_147784_q(block, x, y, z);
        renderer.func_147782_a(0, 0, 0, 1, 1, 1);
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
