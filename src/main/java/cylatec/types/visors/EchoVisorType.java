/*
 * Defines the echo visor, which on the client marks sounds in the world and hides the water
 * overlay. Each frame it walks MetroidClientEventHandler.SOUNDS and draws a camera-facing icon at
 * each sound that is still playing, has volume above zero and lies between 0.5 and 40 blocks away.
 * Sounds that have stopped are dropped from the collection. Both constructors set the ECHO
 * attribute.
 */
package cylatec.types.visors;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import extendedshaders.api.ShaderRegistry;

import java.util.ArrayList;
import java.util.List;

import cylatec.api.client.shaders.EchoVisorPost;
import cylatec.api.client.shaders.EchoVisorShader;
import cylatec.api.client.shaders.MainShader;
import cylatec.api.type.IVisorAttribute;
import cylatec.api.type.VisorType;
import cylatec.client.MetroidClientEventHandler;
import cylatec.client.renderers.hud.HUDCombatMP2;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;

import org.lwjgl.opengl.GL11;

public class EchoVisorType extends VisorType {

	private static final ResourceLocation soundTex = new ResourceLocation("mc3", "textures/gui/sound.png");
	
	@SideOnly(Side.SERVER)
	public EchoVisorType() {
		super("echo");
		
		setAttribute(IVisorAttribute.ECHO, true);
	}
	
	@SideOnly(Side.CLIENT)
	public EchoVisorType(boolean client) {
		super(
				"echo", 
				new ResourceLocation("mc3", "textures/gui/visors/echovisor.png"), 
				new ResourceLocation("mc3", "echovisor"), 
				EchoVisorShader.INSTANCE, 
				EchoVisorPost.INSTANCE,
				HUDCombatMP2.instance);

		setAttribute(IVisorAttribute.ECHO, true);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderWorld(RenderWorldLastEvent event, ItemStack visor) {
        Minecraft mc = Minecraft.func_71410_x();
        
        EntityLivingBase renderViewEntity = mc.field_71451_h;

		// Interpolates the viewer position by partialTicks. Sound offsets below are taken relative
		// to it, matching the camera-relative origin used for drawing.
		double playerX = renderViewEntity.field_70169_q + (renderViewEntity.field_70165_t - renderViewEntity.field_70169_q) * event.partialTicks;
		double playerY = renderViewEntity.field_70167_r + (renderViewEntity.field_70163_u - renderViewEntity.field_70167_r) * event.partialTicks;
		double playerZ = renderViewEntity.field_70166_s + (renderViewEntity.field_70161_v - renderViewEntity.field_70166_s) * event.partialTicks;

		Tessellator tessellator = Tessellator.field_78398_a;

		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		// Stopped sounds are collected here and removed after the loop, instead of during the
		// for-each over SOUNDS.
		List<ISound> toRemove = new ArrayList<ISound>();
		
		if(ShaderRegistry.shadersActive) MainShader.INSTANCE.setSpecial(1);
		
		// Every icon uses the same texture, so it is bound once before the loop.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(soundTex);
		
		for(ISound sound : MetroidClientEventHandler.SOUNDS) {
			
			if(Minecraft.func_71410_x().func_147118_V().func_147692_c(sound)) {
				
				// A sound at zero volume is skipped but stays in the collection, since it is still
				// playing.
				if(sound.func_147653_e() <= 0F) continue;
				
				double x = sound.func_147649_g() - playerX;
				double y = sound.func_147654_h() - playerY;
				double z = sound.func_147651_i() - playerZ;

				// A sound at offset (3, 4, 0) is 5 blocks away, so it is drawn. One under 0.5 or
				// over 40 blocks away is skipped but kept.
				double distance = (double)MathHelper.func_76133_a((x * x) + (y * y) + (z * z));
				if(distance < 0.5D || distance > 40D) continue;
				
				GL11.glPushMatrix();
				
				GL11.glTranslated(x, y, z);
				GL11.glRotatef(180 - RenderManager.field_78727_a.field_78735_i, 0.0f, 1.0f, 0.0f);
				GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1.0f, 0.0f, 0.0f);
				
				// Corners at ±1 scaled by 0.5 give an icon one block wide, centred on the sound.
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
				
			}else{
				
				toRemove.add(sound);
			}
		}
		
		if(ShaderRegistry.shadersActive) MainShader.INSTANCE.setSpecial(0);
		
		MetroidClientEventHandler.SOUNDS.removeAll(toRemove);
		
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void onRenderBlockOverlay(RenderBlockOverlayEvent event, ItemStack visor) {
		// Only the water overlay is cancelled; other overlay types still render.
		if(event.overlayType == RenderBlockOverlayEvent.OverlayType.WATER) event.setCanceled(true);
	}
}
