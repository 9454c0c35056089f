package cylatec.client.renderers.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelSkeletonHead;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a placed skull as the vanilla skeleton head with the dark skeleton's texture (the skull
 * drops from dark wither skeletons). MetroidSkullRenderer draws the item with it too.
 */
public class TileEntityMetroidSkullRenderer extends TileEntitySpecialRenderer {

	public static final ResourceLocation TEX = new ResourceLocation("mc3", "textures/entities/dark/skeleton.png");

	private static final ModelSkeletonHead MODEL = new ModelSkeletonHead(0, 0, 64, 32);

	@Override
	public void func_147500_a(TileEntity tile, double x, double y, double z, float partial) {
		// As for vanilla skulls: metadata 1 stands on the floor; 2 to 5 hang on a wall, facing
		// north, south, west and east.
		switch (tile.func_145832_p() & 7) {
			case 2: renderSkull((float) x + 0.5F, (float) y + 0.25F, (float) z + 0.74F, 0F); break;
			case 3: renderSkull((float) x + 0.5F, (float) y + 0.25F, (float) z + 0.26F, 180F); break;
			case 4: renderSkull((float) x + 0.74F, (float) y + 0.25F, (float) z + 0.5F, 270F); break;
			case 5: renderSkull((float) x + 0.26F, (float) y + 0.25F, (float) z + 0.5F, 90F); break;
			default: renderSkull((float) x + 0.5F, (float) y, (float) z + 0.5F, 0F); break;
		}
	}

	/**
	 * The skull with the bottom of its head at x, y, z, turned by rotation degrees.
	 */
	public static void renderSkull(float x, float y, float z, float rotation) {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TEX);
		GL11.glPushMatrix();
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glTranslatef(x, y, z);
		GL11.glScalef(-1F, -1F, 1F);
		MODEL.func_78088_a(null, 0F, 0F, 0F, rotation, 0F, 0.0625F);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
