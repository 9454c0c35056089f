// Stand-in for the host game's TileEntityRendererDispatcher: the special renderers by tile entity class.
package net.minecraft.client.renderer.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

public class TileEntityRendererDispatcher {
	public static final TileEntityRendererDispatcher field_147556_a = new TileEntityRendererDispatcher(); // instance
	public final Map<Class, TileEntitySpecialRenderer> field_147559_m = new HashMap<Class, TileEntitySpecialRenderer>(); // mapSpecialRenderers

	public void func_147549_a(TileEntity tile, double x, double y, double z, float partialTicks) { // renderTileEntityAt: hands the tile to its class's renderer, if it has one
		TileEntitySpecialRenderer renderer = field_147559_m.get(tile.getClass());
		if (renderer != null)
			renderer.func_147500_a(tile, x, y, z, partialTicks);
	}
}
