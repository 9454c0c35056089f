package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the door's frame: four bars round the edges of the block, a quarter block deep, in the
 * door's plane. An even metadata puts the door across z (it spans x and y), an odd one across x.
 * The shield inside the frame is drawn by TileEntityDoorRenderer.
 */
public class RenderDoor implements ISimpleBlockRenderingHandler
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
        boolean alongX = (world.func_72805_g(x, y, z) & 1) == 0;
        bar(renderer, block, x, y, z, alongX, 0, 0, 0.125D, 1);
        bar(renderer, block, x, y, z, alongX, 0.875D, 0, 1, 1);
        bar(renderer, block, x, y, z, alongX, 0.125D, 0, 0.875D, 0.125D);
        bar(renderer, block, x, y, z, alongX, 0.125D, 0.875D, 0.875D, 1);
        return true;
    }

    /**
     * One bar from (a0, y0) to (a1, y1) in the door's plane, where a runs along the door.
     */
    private static void bar(RenderBlocks renderer, Block block, int x, int y, int z, boolean alongX, double a0, double y0, double a1, double y1)
    {
        if (alongX) renderer.func_147782_a(a0, y0, 0.375D, a1, y1, 0.625D);
        else renderer.func_147782_a(0.375D, y0, a0, 0.625D, y1, a1);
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
        modelID = RenderingRegistry.getNextAvailableRenderId();
        return modelID;
    }

}
