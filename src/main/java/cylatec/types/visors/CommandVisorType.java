/*
 * Defines the command visor, which counts as upgraded only when the player's data reports a ship.
 * On the client it draws a camera-facing landing marker each frame at the point returned by
 * MC3Utils.getDistantSpawnCoords(16). One cached ship entity is moved to that point to test for
 * collisions, and the marker appears only when none are found.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.ShaderRegistry;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.MC3Utils;
import cylatec.api.client.renderers.HUDExample;
import cylatec.api.client.shaders.CommandVisorShader;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.item.IItemUpgradable;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

public class CommandVisorType extends VisorType {

	/**
	 * Created on the first render that has a position, then reused. Later frames only re-point it
	 * at the current world and move it, so no new entity is built per frame.
	 */
	private static EntityMetroidShip ship = null;
	
	private static final ResourceLocation landTex = new ResourceLocation("mc3", "textures/gui/land.png");

	@SideOnly(Side.SERVER)
	public CommandVisorType() {
		super("command");
		
		setAttribute(IVisorAttribute.COMMAND, true);
	}
	
	@SideOnly(Side.CLIENT)
	public CommandVisorType(boolean client) {
		super(
				"command", 
				new ResourceLocation("mc3", "textures/gui/visors/commandvisor.png"), 
				new ResourceLocation("mc3", "commandvisor"), 
				CommandVisorShader.INSTANCE, 
				null,
				HUDExample.instance);
	}
	
	@Override
	public boolean hasUpgrade(EntityPlayer player, IItemUpgradable item, ItemStack visor) {
		return MC3DataPlayer.get(player).hasShip;
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderWorld(RenderWorldLastEvent event, ItemStack visor) {
        Minecraft mc = Minecraft.func_71410_x();
        
        EntityLivingBase renderViewEntity = mc.field_71451_h;
        

		World world = renderViewEntity.field_70170_p;
		
		// Interpolates the view entity between its last-tick and current coordinates by
		// partialTicks. The marker is translated relative to this point, so it stays fixed in the
		// world between ticks.
		double playerX = renderViewEntity.field_70169_q + (renderViewEntity.field_70165_t - renderViewEntity.field_70169_q) * event.partialTicks;
		double playerY = renderViewEntity.field_70167_r + (renderViewEntity.field_70163_u - renderViewEntity.field_70167_r) * event.partialTicks;
		double playerZ = renderViewEntity.field_70166_s + (renderViewEntity.field_70161_v - renderViewEntity.field_70166_s) * event.partialTicks;

		Tessellator tessellator = Tessellator.field_78398_a;

		// With depth testing off, the marker shows through terrain. Both states are re-enabled
		// after the null check, so they are restored even when getDistantSpawnCoords returns null
		// and nothing is drawn.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		double[] pos = MC3Utils.getDistantSpawnCoords(16);
		
		if(pos != null) {

			if(ship==null) {
				
				ship = new EntityMetroidShip(world);
				ship.func_70012_b(pos[0], pos[1], pos[2], 0F, 0F);
			}else{

				// Re-pointing the world keeps the collision query below running against the world
				// currently being rendered.
				ship.func_70029_a(world);
				ship.func_70107_b(pos[0], pos[1], pos[2]);
			}

			// the landing marker is only drawn where the ship would not collide with anything
			List<?> collisions = world.func_72945_a(ship, ship.func_70046_E());

			if(collisions.size()<=0){
				
				// Set only while the marker is drawn and reset to 0 right after, so later geometry
				// is unaffected.
				if(ShaderRegistry.shadersActive) MainShader.INSTANCE.setSpecial(1);
				
				GL11.glPushMatrix();

				GL11.glTranslated(pos[0] - playerX, pos[1] - playerY, pos[2] - playerZ);

				Minecraft.func_71410_x().field_71446_o.func_110577_a(landTex);
				// These two rotations turn the quad to face the camera. Scaled by 0.5, the corners
				// at ±1 land at ±0.5, which gives a marker one block wide centred on pos.
				GL11.glRotatef(180 - RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
				GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0f, 0.0f, 0.0f);

				float scale = 0.5F;
				GL11.glScalef(scale, scale, scale);

				tessellator.func_78382_b();
				tessellator.func_78375_b(0.0F, 1.0F, 0.0F);
				tessellator.func_78374_a(-1, -1, 0, 0, 1);
				tessellator.func_78374_a( 1, -1, 0, 1, 1);
				tessellator.func_78374_a( 1,  1, 0, 1, 0);
				tessellator.func_78374_a(-1,  1, 0, 0, 0);				
				tessellator.func_78381_a();

				GL11.glPopMatrix();

				if(ShaderRegistry.shadersActive) MainShader.INSTANCE.setSpecial(0);

			}
		}

		GL11.glEnable(GL11.GL_DEPTH_TEST);
		GL11.glEnable(GL11.GL_CULL_FACE);
	}
}
