package cylatec.client.renderers.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the dark beacon's beam: the vanilla beacon beam texture on two crossed quads from the top
 * of the block to the top of the world, tinted violet and scrolling upward.
 */
public class TileEntityDarkBeaconRenderer extends TileEntitySpecialRenderer {

	public static final ResourceLocation BEAM = new ResourceLocation("textures/entity/beacon_beam.png");

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		double top = 256 - tile.field_145848_d;
		// Wraps every 40000 clock units, as the aura renderers' scroll does.
		double v0 = (Minecraft.func_71386_F() % 40000L) * 0.00025D;
		double v1 = v0 + top - 1;

		Minecraft.func_71410_x().field_71446_o.func_110577_a(BEAM);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_BLEND);
		OpenGlHelper.func_148821_a(770, 1, 1, 0);
		GL11.glDepthMask(false);
		GL11.glColor4f(0.5F, 0.2F, 0.8F, 0.5F);

		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(x + 0.3D, y + 1, z + 0.5D, 0, v1);
		t.func_78374_a(x + 0.7D, y + 1, z + 0.5D, 1, v1);
		t.func_78374_a(x + 0.7D, y + top, z + 0.5D, 1, v0);
		t.func_78374_a(x + 0.3D, y + top, z + 0.5D, 0, v0);
		t.func_78374_a(x + 0.5D, y + 1, z + 0.3D, 0, v1);
		t.func_78374_a(x + 0.5D, y + 1, z + 0.7D, 1, v1);
		t.func_78374_a(x + 0.5D, y + top, z + 0.7D, 1, v0);
		t.func_78374_a(x + 0.5D, y + top, z + 0.3D, 0, v0);
		t.func_78381_a();

		GL11.glColor4f(1F, 1F, 1F, 1F);
		GL11.glDepthMask(true);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
