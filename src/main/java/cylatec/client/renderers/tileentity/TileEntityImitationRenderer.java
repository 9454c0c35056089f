package cylatec.client.renderers.tileentity;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;

/**
 * Base of the imitation renderers. It holds the RenderBlocks that imitated blocks are drawn with;
 * the thermal visor borrows it as well, pointing its block access at the world it needs.
 */
public abstract class TileEntityImitationRenderer extends TileEntitySpecialRenderer {

	public static RenderBlocks renderBlocks = new RenderBlocks();
}
