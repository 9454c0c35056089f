/*
 * Draws the block as up to seven boxes, each by setting the render bounds and then drawing the
 * block within them. The core always comes first. The arms are added only when the tile entity at
 * the same position is a TileEntityPipe, which is read on every call, so with any other tile
 * entity or none the block shows just the core.
 */
package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cylatec.tileentity.transport.TileEntityPipe;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

/**
 * Draws a pipe block as its 6/16 wide core plus one arm out to the block edge for every side the
 * pipe's tile entity says is connected, the same shape the multipart pipe draws.
 */
public class RenderPipe implements ISimpleBlockRenderingHandler
{

    /**
     * Holds the id from the latest getRenderId call; it is zero before that call.
     */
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
        // 5/16 to 11/16 (0.3125 to 0.6875) leaves a 6/16 core centred in the block.
        double min = 5.0D / 16.0D, max = 11.0D / 16.0D;
        box(renderer, block, x, y, z, min, min, min, max, max, max);

        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileEntityPipe)
        {
            TileEntityPipe pipe = (TileEntityPipe)tile;
            // Each arm keeps the core's cross-section and runs from a block face to the core face.
            // This one runs from y 0 up to 0.3125.
            if (pipe.cD) box(renderer, block, x, y, z, min, 0, min, max, min, max);
            if (pipe.cU) box(renderer, block, x, y, z, min, max, min, max, 1, max);
            if (pipe.cN) box(renderer, block, x, y, z, min, min, 0, max, max, min);
            if (pipe.cS) box(renderer, block, x, y, z, min, min, max, max, max, 1);
            if (pipe.cW) box(renderer, block, x, y, z, 0, min, min, min, max, max);
            if (pipe.cE) box(renderer, block, x, y, z, max, min, min, 1, max, max);
        }
        return true;
    }

    private static void box(RenderBlocks renderer, Block block, int x, int y, int z, double x0, double y0, double z0, double x1, double y1, double z1)
    {
        renderer.func_147782_a(x0, y0, z0, x1, y1, z1);
        renderer.func_147784_q(block, x, y, z);
    }

    @Override
    public boolean shouldRender3DInInventory(int modID)
    {
        return false;
    }

    @Override
    public int getRenderId()
    {
        // Each call takes a new id and overwrites modelID.
        modelID = RenderingRegistry.getNextAvailableRenderId();
        return modelID;
    }

}
