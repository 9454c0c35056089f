/*
 * Gives the thermal visor its world pass. On each last-world-render event it paints warm blocks
 * and, in first person, the grapple arm with additive blending, then draws nearby entities through
 * MobThermals. Blocks are scanned in a sphere around the interpolated camera, and each block goes
 * to the registered thermal providers in descending order until one reports heat. Static state
 * shared with other classes ties the steps together: the door renderer's isThermal flag, the event
 * handler's temperatureSurroundings maximum and THERMAL_ACCESS wrapper, and the imitation
 * renderer's block access. MainShader's special mode is switched for each phase and set back to 0
 * at the end.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.GLSLHelper;
import extendedshaders.api.ShaderRegistry;

import java.util.Iterator;
import java.util.List;

import cylatec.CommonProxy;
import cylatec.MC3DataPlayer;
import cylatec.api.block.thermal.IThermalProvider;
import cylatec.api.block.thermal.ThermalProviders;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.client.shaders.ThermalVisorPost;
import cylatec.api.client.shaders.ThermalVisorShader;
import cylatec.api.data.LockData;
import cylatec.api.data.LockType;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.client.ClientProxy;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.models.ModelRendererTexture;
import cylatec.client.renderers.MobThermals;
import cylatec.client.renderers.hud.HUDThermal;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.client.renderers.tileentity.TileEntityImitationRenderer;
import cylatec.compat.extendedshaders.ExtendedShadersCompat;
import cylatec.init.MC3Blocks;
import cylatec.items.IGrapple;
import cylatec.utils.Util;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.culling.Frustrum;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Visor type that sets THERMAL in both constructors and also STATIC in the client one, which
 * additionally supplies the textures, shader, post-process and HUD.
 */
public class ThermalVisorType extends VisorType
{
	/**
	 * Server construction passes only the name and sets the THERMAL attribute.
	 */
	@SideOnly(Side.SERVER)
	public ThermalVisorType()
	{
		super("thermal");
		this.setAttribute(IVisorAttribute.THERMAL, true);
	}
	
	/**
	 * Every position and angle is interpolated with the event's partialTicks. The block phase and
	 * grapple arm need active shaders and framebuffers, while the entity phase runs in every case.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void onRenderWorld(RenderWorldLastEvent event, ItemStack stack)
	{
		Minecraft mc = Minecraft.func_71410_x();
		EntityLivingBase camera = mc.field_71451_h;
		World world = camera.field_70170_p;

		// Interpolated camera position: with partialTicks 0.25, previous x 10 and current x 14,
		// posX is 10 + 4 * 0.25 = 11.
		double posX = camera.field_70169_q + (camera.field_70165_t - camera.field_70169_q) * event.partialTicks;
		double posY = camera.field_70167_r + (camera.field_70163_u - camera.field_70167_r) * event.partialTicks;
		double posZ = camera.field_70166_s + (camera.field_70161_v - camera.field_70166_s) * event.partialTicks;
		Tessellator tessellator = Tessellator.field_78398_a;

		// Depth testing stays off through both phases so that heat draws over intervening
		// geometry; it is switched back on only at the end of the method.
		GL11.glDisable(GL11.GL_DEPTH_TEST);

		if (ShaderRegistry.shadersActive && GLSLHelper.framebuffersEnabled())
		{
			GL11.glEnable(GL11.GL_BLEND);

			// Additive blending lets overlapping warm blocks brighten each other rather than cover
			// each other; the usual source-alpha blend is restored after the block phase.
			GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

			GL11.glPushMatrix();

			// Block positions below are absolute, so the matrix is shifted by the negated camera
			// position; the matching pop comes after the grapple arm.
			GL11.glTranslated(-posX, -posY, -posZ);
			MainShader.INSTANCE.setSpecial(2);
			
			// render every warm block within a radius of 20 blocks around the viewer
			for (int x = -20; x <= 20; x++)
				for (int y = -20; y <= 20; y++)
					for (int z = -20; z <= 20; z++)
					{
						// Trims the 41-wide cube to a sphere: offset (12, 16, 0) sums to 400 and
						// is drawn, while (12, 16, 1) sums to 401 and is skipped.
						if (x * x + y * y + z * z > 400) continue;
						
						int X = MathHelper.func_76128_c(posX) + x;
						int Y = MathHelper.func_76128_c(posY) + y;
						int Z = MathHelper.func_76128_c(posZ) + z;

						Block block = world.func_147439_a(X, Y, Z);
						int meta = world.func_72805_g(X, Y, Z);
						TileEntity tile = world.func_147438_o(X, Y, Z);
						
						// Doors bypass the providers, and isThermal is raised only around this
						// single render call so other door renders see it false.
						if (block == MC3Blocks.door)
						{
							TileEntityDoorRenderer.isThermal = true;
							ClientProxy.doorRenderer.func_147500_a(tile, X, Y, Z, event.partialTicks);
							TileEntityDoorRenderer.isThermal = false;
						}
						else
						{
							// The first provider in descending order to report a temperature above
							// 0 draws the block, and the break stops the search, so each block is
							// drawn at most once.
							Iterator<IThermalProvider> i = ThermalProviders.THERMAL.descendingIterator();
							mc.field_71446_o.func_110577_a(TextureMap.field_110575_b);
							
							while(i.hasNext())
							{
								IThermalProvider provider = i.next();
								float temp = provider.getTemp(block, world, X, Y, Z, meta);
								
								if (temp > 0)
								{
									tessellator.func_78382_b();
									
									// The shader gets the raw provider value before temp is reused
									// below for the surroundings estimate.
									ThermalVisorShader.INSTANCE.setTemperature(temp);
									
									if (temp > 0.5d)
									{
										// Heat felt by the viewer falls off with the distance from
										// the eye to the block's box. For example, temp 0.9 at
										// distance 1 gives 0.4 * 2 = 0.8, and any distance beyond
										// 3 gives a negative value. The handler keeps the largest
										// value seen.
										temp = (temp - 0.5f) * (3 - MathHelper.func_76133_a(Util.getMinDisSqr(posX, posY + camera.func_70047_e(), posZ, X, Y, Z, X + 1, Y + 1, Z + 1)));
										
										if (temp > MetroidClientEventHandler.temperatureSurroundings)
											MetroidClientEventHandler.temperatureSurroundings = temp;
									}
									
									// Providers that do not render by surroundings get
									// THERMAL_ACCESS primed with this block as the renderer's
									// block access; the others use the real world.
									if (!provider.rendersBySurroundings(block, world, X, Y, Z, meta))
									{
										MetroidClientEventHandler.THERMAL_ACCESS.toDetect = block;
										TileEntityImitationRenderer.renderBlocks.field_147845_a = MetroidClientEventHandler.THERMAL_ACCESS;
									}
									else
									{
										TileEntityImitationRenderer.renderBlocks.field_147845_a = world;
									}
									
									TileEntityImitationRenderer.renderBlocks.func_147805_b(block, X, Y, Z);
									// Each drawn block is its own tessellator batch, so the
									// temperature set above applies to that block alone.
									tessellator.func_78381_a();
									
									break;
								}
							}
						}
					}
			
			EntityClientPlayerMP player = mc.field_71439_g;
			MC3DataPlayer data = MC3DataPlayer.get(player);

			// in first person, draw the grapple arm while locked onto a grapple point
			if (mc.field_71474_y.field_74320_O == 0 && data.lock != null)
			{
				// The arm is drawn only for a lock of type GRAPPLE whose held grapple item
				// implements IGrapple.
				LockData lock = data.lock.getLockOnPosition(player.field_70170_p);

				if (lock != null && lock.type == LockType.GRAPPLE)
				{
					ItemStack grappleStack = data.getGrappleItem();
					Item grappleItem;

					if (grappleStack != null && (grappleItem = grappleStack.func_77973_b()) instanceof IGrapple)
					{
						double X = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
						double Y = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
						double Z = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;

						double X2 = lock.x;
						double Y2 = lock.y;
						double Z2 = lock.z;

						double angleRadians = ((player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialTicks)) * 0.017453292519943295D;
						double rotY_sin = Math.sin(angleRadians);
						double rotY_cos = Math.cos(angleRadians);

						double angleRadiansTwo = Math.sin(data.gA) * -1.3089969389957472D;
						double rotX_sin = Math.sin(angleRadiansTwo);
						double rotX_cos = Math.cos(angleRadiansTwo);

						double dYo = 0.325D;

						IGrapple grapple = ((IGrapple) grappleItem);

						Vec3 offset = grapple.getGrappleAttachOffset(grappleStack, player);

						// The grapple's attach offset is rotated first about the pitch axis and
						// then about the body yaw.
						double dY = (offset.field_72448_b * rotX_cos) + (offset.field_72449_c * rotX_sin);
						double dZ = (offset.field_72449_c * rotX_cos) - (offset.field_72448_b * rotX_sin);

						double dX = (dZ * rotY_sin) - (offset.field_72450_a * rotY_cos);
						dZ = -(dZ * rotY_cos) - (offset.field_72450_a * rotY_sin);

						X += dX;
						Y += dY - dYo;
						Z += dZ;

						// Current and previous body yaw are both forced to gY converted from
						// radians to degrees minus 90, so rpo computed below equals that value
						// whatever partialTicks is.
						player.field_70760_ar = player.field_70761_aq = data.gY * (180F / (float) Math.PI) - 90;

						GL11.glPushMatrix();

						double playerX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialTicks;
						double playerY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialTicks;
						double playerZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialTicks;

						// Adds the camera position back, cancelling the outer negated translation
						// so the RenderManager-relative offsets below place the model.
						GL11.glTranslated(posX, posY, posZ);

						Render render = RenderManager.field_78727_a.func_78713_a(player);
						RenderPlayer renderplayer = (RenderPlayer) render;

						mc.func_110434_K().func_110577_a(player.func_110306_p());

						// On the player's first tick the last-render position is seeded with the
						// current one, so the interpolation below starts where the player is.
						if (player.field_70173_aa == 0)
						{
							player.field_70142_S = player.field_70165_t;
							player.field_70137_T = player.field_70163_u;
							player.field_70136_U = player.field_70161_v;
						}

						double renderPosX = player.field_70142_S + (player.field_70165_t - player.field_70142_S) * event.partialTicks;
						double renderPosY = player.field_70137_T + (player.field_70163_u - player.field_70137_T) * event.partialTicks;
						double renderPosZ = player.field_70136_U + (player.field_70161_v - player.field_70136_U) * event.partialTicks;
						float renderFloat = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * event.partialTicks;

						int brightness = player.func_70070_b(event.partialTicks);

						// A burning player gets a fixed brightness: 15728880 % 65536 = 240 and
						// 15728880 / 65536 = 240 become the two lightmap coordinates.
						if (player.func_70027_ad())
							brightness = 15728880;

						int brightnessX = brightness % 65536;
						int brightnessY = brightness / 65536;
						OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) brightnessX / 1, (float) brightnessY / 1);
						GL11.glColor4f(1, 1, 1, 1);

						double smallDeltaX = renderPosX - RenderManager.field_78725_b;
						double smallDeltaY = renderPosY - RenderManager.field_78726_c - player.field_70129_M;
						double smallDeltaZ = renderPosZ - RenderManager.field_78723_d;

						float rpo = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialTicks;
						float headYaw = player.field_70758_at + (player.field_70759_as - player.field_70758_at) * event.partialTicks;
						float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * event.partialTicks;

						GL11.glTranslatef((float) smallDeltaX, (float) smallDeltaY, (float) smallDeltaZ);
						float age = (float) player.field_70173_aa + event.partialTicks;

						float pixel = 1F / 16;

						GL11.glEnable(GL11.GL_LIGHTING);
						GL11.glEnable(GL12.GL_RESCALE_NORMAL);
						// The model is mirrored on X and Y, scaled to 15/16, then shifted by 24
						// model pixels plus 0.0078125.
						GL11.glScalef(-1F, -1F, 1F);

						float scale = 15F / 16;

						GL11.glScalef(scale, scale, scale);
						GL11.glTranslatef(0F, -24 * pixel - 0.0078125F, 0F);

						float swingAmount = player.field_70722_aY + (player.field_70721_aZ - player.field_70722_aY) * event.partialTicks;
						float swing = player.field_70754_ba - player.field_70721_aZ * (1 - event.partialTicks);

						// Limb swing amount is clamped to at most 1 before the model is posed.
						if (swingAmount > 1)
							swingAmount = 1.0F;

						renderplayer.field_77109_a.func_78087_a(swing, swingAmount, age, headYaw - rpo, pitch, pixel, player);
						GL11.glRotatef(rpo + 180.0F, 0, 1, 0);

						ModelRendererTexture grappleModel = grapple.getModelBasePart(grappleStack, player, renderplayer);
						// The grapple model is attached as a child of the player model's arm part,
						// obtained from the shared RenderManager, only for this draw. The removal
						// after rendering keeps it from staying on that model for later player
						// renders.
						renderplayer.field_77109_a.field_78113_g.func_78792_a(grappleModel);

						if (CommonProxy.extendedShadersCompat.isLoaded)
							ExtendedShadersCompat.setEntity(true);
						
						// Shader flags are set only around the arm render and reset right after
						// it, leaving the entity phase to set its own mode.
						if (ShaderRegistry.shadersActive)
						{
							MainShader.INSTANCE.setHypermodeDisable(true);
							MainShader.INSTANCE.setSpecial(1);
						}
						
						renderplayer.field_77109_a.field_78113_g.func_78785_a(pixel);
						
						if (CommonProxy.extendedShadersCompat.isLoaded)
							ExtendedShadersCompat.setEntity(false);
						
						if (ShaderRegistry.shadersActive)
						{
							MainShader.INSTANCE.setHypermodeDisable(false);
							MainShader.INSTANCE.setSpecial(0);
						}
						
						renderplayer.field_77109_a.field_78113_g.field_78805_m.remove(grappleModel);

						GL11.glDisable(2896);
						GL11.glPopMatrix();
					}
				}
			}

			GL11.glPopMatrix();

			// Restores standard alpha blending once the additive block phase is over.
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		}

		// The entity phase runs even without framebuffers, using special mode 1 when shaders are
		// on.
		if (ShaderRegistry.shadersActive)
			MainShader.INSTANCE.setSpecial(1);

		// Candidates are all entities in a 96-block cube centred on the camera, minus the local
		// player.
		List<Entity> list = world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(posX - 48, posY - 48, posZ - 48, posX + 48, posY + 48, posZ + 48));
		list.remove(mc.field_71439_g);

		EntityLivingBase entity = mc.field_71451_h;
		double camX = entity.field_70142_S + (entity.field_70165_t - entity.field_70142_S) * event.partialTicks;
		double camY = entity.field_70137_T + (entity.field_70163_u - entity.field_70137_T) * event.partialTicks;
		double camZ = entity.field_70136_U + (entity.field_70161_v - entity.field_70136_U) * event.partialTicks;

		// A frustum placed at the camera's interpolated last-render position decides which
		// candidates are visible.
		Frustrum frustrum = new Frustrum();

		frustrum.func_78547_a(camX, camY, camZ);

		mc.field_71438_f.func_72729_a(frustrum, event.partialTicks);

		for (int i = 0; i < list.size(); ++i)
		{
			Entity entity1 = list.get(i);
			boolean flag = entity1.func_145770_h(camX, camY, camZ) && (entity1.field_70158_ak || frustrum.func_78546_a(entity1.field_70121_D) || entity1.field_70153_n == mc.field_71439_g);

			// A leashed living entity outside the frustum is still drawn when its leash holder is
			// inside it.
			if (!flag && entity1 instanceof EntityLiving)
			{
				EntityLiving entityliving = (EntityLiving) entity1;

				if (entityliving.func_110167_bD() && entityliving.func_110166_bE() != null)
				{
					Entity leash = entityliving.func_110166_bE();
					flag = frustrum.func_78546_a(leash.field_70121_D);
				}
			}

			// The camera entity is skipped when the view setting is 0, unless its func_70608_bn
			// check holds. The func_72899_e check at the entity's column, height 0, must also
			// pass.
			if (flag && (entity1 != mc.field_71451_h || mc.field_71474_y.field_74320_O != 0 || mc.field_71451_h.func_70608_bn()) && world.func_72899_e(MathHelper.func_76128_c(entity1.field_70165_t), 0, MathHelper.func_76128_c(entity1.field_70161_v)))
			{
				MobThermals.drawEntity(entity1, posX, posY, posZ, event.partialTicks);
			}
		}

		// Depth testing and special mode 0 are restored whichever phases ran.
		GL11.glEnable(GL11.GL_DEPTH_TEST);

		if (ShaderRegistry.shadersActive)
			MainShader.INSTANCE.setSpecial(0);
	}

	/**
	 * Client construction adds the GUI texture, a second resource location, the shader,
	 * post-process and HUD, and marks the visor STATIC as well as THERMAL.
	 */
	@SideOnly(Side.CLIENT)
	public ThermalVisorType(boolean b)
	{
		super("thermal", new ResourceLocation("mc3", "textures/gui/visors/thermalvisor.png"), new ResourceLocation("mc3", "thermalvisor"),
				ThermalVisorShader.INSTANCE, ThermalVisorPost.INSTANCE, HUDThermal.instance);
		this.setAttribute(IVisorAttribute.THERMAL, true);
		this.setAttribute(IVisorAttribute.STATIC, true);
	}
}
