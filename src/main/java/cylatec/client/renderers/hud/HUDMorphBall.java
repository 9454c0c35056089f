package cylatec.client.renderers.hud;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

/**
 * The reduced HUD shown in morph ball: the combat HUD's energy, tanks and danger meter, three
 * bomb markers (bright while a bomb can be laid) and the power bomb count.
 */
public class HUDMorphBall {

	public static final HUDMorphBall INSTANCE = new HUDMorphBall();

	public void renderHUD(float width, float height, float opacity, float partialTicks, int tanks, int maxTanks, int maxEnergy, float energy, float danger, boolean hasBombs, boolean canBomb, int powerbombs, int maxPowerbombs) {
		HUDCombat.drawEnergy(width, height, opacity, 1.0F, 0.8F, 0.2F, tanks, maxTanks, maxEnergy, energy, danger);
		if (hasBombs) {
			GL11.glDisable(GL11.GL_TEXTURE_2D);
			GL11.glColor4f(1.0F, 0.8F, 0.2F, canBomb ? opacity : opacity * 0.3F);
			for (int i = 0; i < 3; i++) {
				float x = 0.45F * width + i * 0.04F * width;
				HUDCombat.rect(x, 0.88F * height, x + 0.025F * width, 0.92F * height);
			}
			GL11.glEnable(GL11.GL_TEXTURE_2D);
		}
		if (maxPowerbombs > 0) Minecraft.func_71410_x().field_71466_p.func_78276_b(powerbombs + "/" + maxPowerbombs, (int)(0.6F * width), (int)(0.88F * height), HUDCombat.colour(opacity, 1.0F, 0.8F, 0.2F));
	}
}
