/*
 * On each last-world-render event, outlines every block within 20 blocks of the interpolated
 * camera for which a registered x-ray provider returns a colour. Drawing happens with culling,
 * depth testing and texturing switched off, and all three are restored afterwards. Providers are
 * asked in descending order, and the first non-negative colour wins.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.ShaderRegistry;

import java.util.Iterator;

import cylatec.api.block.xray.IXRayProvider;
import cylatec.api.block.xray.XRayProviders;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.client.shaders.XRayVisorPost;
import cylatec.api.client.shaders.XRayVisorShader;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.client.renderers.hud.HUDXRay;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

public class XRayVisorType extends VisorType
{
	/**
	 * Server construction passes only the name and sets the XRAY attribute.
	 */
	@SideOnly(Side.SERVER)
	public XRayVisorType()
	{
		super("xray");
		this.setAttribute(IVisorAttribute.XRAY, true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderWorld(RenderWorldLastEvent event, ItemStack stack)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityLivingBase camera = mc.field_71451_h;
		World world = camera.field_70170_p;
		
		double posX = camera.field_70169_q + (camera.field_70165_t - camera.field_70169_q) * event.partialTicks;
		double posY = camera.field_70167_r + (camera.field_70163_u - camera.field_70167_r) * event.partialTicks;
		double posZ = camera.field_70166_s + (camera.field_70161_v - camera.field_70166_s) * event.partialTicks;
		Tessellator tessellator = Tessellator.field_78398_a;

		if (ShaderRegistry.shadersActive)
			MainShader.INSTANCE.setSpecial(1);

		// The same three states are re-enabled after the scan, so the rest of the frame sees them
		// on again.
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_TEXTURE_2D);

		// outline every block within a radius of 20 that a provider gives a color for
		for (int X = -20; X <= 20; X++)
			for (int Y = -20; Y <= 20; Y++)
				for (int Z = -20; Z <= 20; Z++)
				{
					// Spherical limit: offset (0, 20, 0) sums to exactly 400 and is kept, while
					// (1, 20, 0) sums to 401 and is skipped.
					if (X * X + Y * Y + Z * Z > 400) continue;
					
					int x = MathHelper.func_76128_c(posX) + X;
					int y = MathHelper.func_76128_c(posY) + Y;
					int z = MathHelper.func_76128_c(posZ) + Z;

					Block block = world.func_147439_a(x, y, z);
					int meta = world.func_72805_g(x, y, z);
					Iterator<IXRayProvider> i = XRayProviders.XRAY.descendingIterator();

					while (i.hasNext())
					{
						IXRayProvider xray = i.next();
						
						int color;
						
						// A negative colour passes the block on to the next provider; the first
						// colour at or above 0 draws the box and ends the search.
						if ((color = xray.getColor(block, world, x, y, z, meta)) >= 0)
						{
							// The box is built relative to the camera because no matrix
							// translation is applied here: a block at x 105 seen from posX 100.5
							// spans 4.5 to 5.5.
							double minX = x - posX;
							double minY = y - posY;
							double minZ = z - posZ;
							RenderGlobal.func_147590_a(AxisAlignedBB.func_72330_a(minX, minY, minZ, minX + 1.0D, minY + 1.0D, minZ + 1.0D), color);
							break;
						}
					}
				}

		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		if (ShaderRegistry.shadersActive)
			MainShader.INSTANCE.setSpecial(0);
	}

	/**
	 * Client construction adds the GUI texture, a second resource location, the shader,
	 * post-process and HUD, with only XRAY set.
	 */
	@SideOnly(Side.CLIENT)
	public XRayVisorType(boolean b)
	{
		super("xray", new ResourceLocation("mc3", "textures/gui/visors/xrayvisor.png"), new ResourceLocation("mc3", "xrayvisor"), XRayVisorShader.INSTANCE, XRayVisorPost.INSTANCE, HUDXRay.instance);
		this.setAttribute(IVisorAttribute.XRAY, true);
	}
}
