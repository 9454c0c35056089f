package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

/**
 * Draws the mod's stairs as two boxes, read from the metadata as for vanilla stairs: a half slab
 * (the upper half when bit 4 is set) and a step over the other half on the side meta &amp; 3 names
 * (0 east, 1 west, 2 south, 3 north).
 */
public class RenderMC3Stairs implements ISimpleBlockRenderingHandler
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
        int meta = world.func_72805_g(x, y, z);
        boolean top = (meta & 4) != 0;

        renderer.func_147782_a(0, top ? 0.5D : 0, 0, 1, top ? 1 : 0.5D, 1);
        renderer.func_147784_q(block, x, y, z);

        double x0 = 0, z0 = 0, x1 = 1, z1 = 1;
        switch (meta & 3)
        {
            case 0: x0 = 0.5D; break;
            case 1: x1 = 0.5D; break;
            case 2: z0 = 0.5D; break;
            default: z1 = 0.5D; break;
        }
        renderer.func_147782_a(x0, top ? 0 : 0.5D, z0, x1, top ? 0.5D : 1, z1);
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
