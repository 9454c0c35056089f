/*
 * Draws the grapple hook block in the world from a shared OBJ model and leaves inventory drawing
 * empty.
 */
package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import cylatec.init.MC3Blocks;
import cylatec.utils.OBJBlockModel;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public class RenderGrappleHookMP1 implements ISimpleBlockRenderingHandler
{

    /**
     * Holds the id from the most recent getRenderId call; each call takes a new id from the
     * registry and overwrites this, so the handler should be asked once and that id used by the
     * block.
     */
    public static int modelID;
    public static OBJBlockModel model = null;

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modID, RenderBlocks renderer)
    {

    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modID, RenderBlocks renderer)
    {
        // Until model is set nothing is drawn, yet true is still returned; adding 0.5 to x and z
        // centres the model on the block, with y at its base.
        if (model != null)
            model.render(x + 0.5D, y, z + 0.5D, MC3Blocks.grappleHook.modelTex);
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
