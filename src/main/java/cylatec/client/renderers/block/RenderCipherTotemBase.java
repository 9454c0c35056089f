package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the cipher totem base as a plinth: a full-width slab a quarter block high with a narrower
 * column on it up to the top of the block.
 */
public class RenderCipherTotemBase implements ISimpleBlockRenderingHandler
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
        renderer.func_147782_a(0, 0, 0, 1, 0.25D, 1);
        renderer.func_147784_q(block, x, y, z);
        renderer.func_147782_a(0.1875D, 0.25D, 0.1875D, 0.8125D, 1, 0.8125D);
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
