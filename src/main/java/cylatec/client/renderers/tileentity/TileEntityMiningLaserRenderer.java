package cylatec.client.renderers.tileentity;

import cylatec.utils.OBJModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws the mining laser's OBJ model standing on the middle of its block.
 */
public class TileEntityMiningLaserRenderer extends TileEntitySpecialRenderer {

	public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/mining_laser.png");

	/**
	 * Loaded when the class loads, so it is there for the resource reload to delete and load
	 * again.
	 */
	public static OBJModel model = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/entities/mining_laser.obj"));

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		if (model == null)
			return;
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEX);
		GL11.glPushMatrix();
		GL11.glTranslated(x + 0.5D, y, z + 0.5D);
		model.renderAll();
		GL11.glPopMatrix();
	}
}
