package cylatec.client.renderers.tileentity;

import cylatec.Main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import org.lwjgl.opengl.GL11;

/**
 * The invisible platform cannot be seen, except through the x-ray visor, which shows its outline
 * in light blue.
 */
public class TileEntityInvisiblePlatformRenderer extends TileEntitySpecialRenderer {

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		if (!Main.proxy.isVisorActive(Minecraft.func_71410_x().field_71439_g, "xray"))
			return;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		RenderGlobal.func_147590_a(AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1), 0x80FFFF);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
