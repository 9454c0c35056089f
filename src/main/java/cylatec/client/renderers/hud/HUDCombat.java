package cylatec.client.renderers.hud;

import cylatec.api.client.renderers.IHUD;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The combat visor's helmet HUD, also used by the night-vision and Thaumic visors: energy bar and
 * tanks across the top, the danger meter beside them, the missile count, the visor and beam icons
 * in the bottom corners and, when turned on, the radar in the top-left corner. The other visors'
 * HUDs are this one in their own colour.
 */
public class HUDCombat implements IHUD {

	public static final HUDCombat instance = new HUDCombat(0.4F, 0.8F, 1.0F);

	/**
	 * The colour of the bars, text and radar, each 0 to 1.
	 */
	protected final float red, green, blue;

	protected HUDCombat(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	@Override
	public void renderHUD(float width, float height, float opacity, float partialTicks, int tanks, int maxTanks, int maxEnergy, float energy, float danger, int missiles, int maxMissiles, ResourceLocation visorBase, ResourceLocation visor, ResourceLocation beamBase, ResourceLocation beamIcon, boolean renderRadar, int radarR, int radarD, int radarW) {
		Minecraft mc = Minecraft.func_71410_x();
		drawEnergy(width, height, opacity, red, green, blue, tanks, maxTanks, maxEnergy, energy, danger);

		GL11.glDisable(GL11.GL_TEXTURE_2D);
		if (renderRadar) {
			// The radar is radarW percent of the HUD wide. It shows living things within radarR
			// blocks across and radarD blocks up or down, turned so the view points up.
			float half = width * radarW / 200F;
			float cx = 0.03F * width + half, cy = 0.1F * height + half;
			GL11.glColor4f(red, green, blue, opacity * 0.25F);
			rect(cx - half, cy - half, cx + half, cy + half);
			EntityPlayer player = mc.field_71439_g;
			double yaw = Math.toRadians(player.field_70177_z);
			double sin = Math.sin(yaw), cos = Math.cos(yaw);
			GL11.glColor4f(1.0F, 0.2F, 0.2F, opacity);
			for (Object o : mc.field_71441_e.field_72996_f) {
				Entity e = (Entity)o;
				double dx = e.field_70165_t - player.field_70165_t, dz = e.field_70161_v - player.field_70161_v;
				if (e == player || !(e instanceof EntityLivingBase) || dx * dx + dz * dz > radarR * radarR || Math.abs(e.field_70163_u - player.field_70163_u) > radarD) continue;
				float x = cx + (float)((-dx * cos - dz * sin) / radarR) * half;
				float y = cy - (float)((-dx * sin + dz * cos) / radarR) * half;
				rect(x - 1, y - 1, x + 1, y + 1);
			}
		}
		GL11.glEnable(GL11.GL_TEXTURE_2D);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, opacity);
		float s = 0.1F * height;
		icon(mc, visorBase, 0.03F * width, 0.97F * height - s, s);
		icon(mc, visor, 0.03F * width, 0.97F * height - s, s);
		icon(mc, beamBase, 0.97F * width - s, 0.97F * height - s, s);
		if (beamIcon != null) icon(mc, beamIcon, 0.97F * width - s, 0.97F * height - s, s);

		if (maxMissiles > 0) mc.field_71466_p.func_78276_b(missiles + "/" + maxMissiles, (int)(0.97F * width - s), (int)(0.97F * height - s) - 10, colour(opacity, red, green, blue));
	}

	/**
	 * The energy in the current tank (0 to 99) as a number and a bar, a square over the bar for
	 * each tank the suit holds (no more than maxEnergy), filled for the full ones, and the danger
	 * meter (0 to 1) to the right.
	 */
	static void drawEnergy(float width, float height, float opacity, float red, float green, float blue, int tanks, int maxTanks, int maxEnergy, float energy, float danger) {
		Minecraft.func_71410_x().field_71466_p.func_78276_b(String.valueOf((int)energy), (int)(0.16F * width), (int)(0.06F * height), colour(opacity, red, green, blue));
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(red, green, blue, opacity);
		rect(0.2F * width, 0.06F * height, 0.2F * width + 0.4F * width * energy / 99F, 0.08F * height);
		for (int i = 0; i < maxTanks && i < maxEnergy; i++) {
			float x = 0.2F * width + i * 0.02F * width;
			GL11.glColor4f(red, green, blue, i < tanks ? opacity : opacity * 0.3F);
			rect(x, 0.03F * height, x + 0.015F * width, 0.05F * height);
		}
		GL11.glColor4f(1.0F, 0.5F * (1.0F - danger), 0.0F, opacity);
		rect(0.65F * width, 0.06F * height, 0.65F * width + 0.15F * width * Math.min(danger, 1.0F), 0.08F * height);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * An ARGB colour for the font renderer.
	 */
	static int colour(float opacity, float red, float green, float blue) {
		return (int)(opacity * 255) << 24 | (int)(red * 255) << 16 | (int)(green * 255) << 8 | (int)(blue * 255);
	}

	/**
	 * A flat quad in the current colour; texturing must be off.
	 */
	static void rect(float x0, float y0, float x1, float y1) {
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78377_a(x0, y1, -200);
		t.func_78377_a(x1, y1, -200);
		t.func_78377_a(x1, y0, -200);
		t.func_78377_a(x0, y0, -200);
		t.func_78381_a();
	}

	/**
	 * A whole texture drawn as a square of side s.
	 */
	static void icon(Minecraft mc, ResourceLocation tex, float x, float y, float s) {
		mc.field_71446_o.func_110577_a(tex);
		Tessellator t = Tessellator.field_78398_a;
		t.func_78382_b();
		t.func_78374_a(x, y + s, -200, 0, 1);
		t.func_78374_a(x + s, y + s, -200, 1, 1);
		t.func_78374_a(x + s, y, -200, 1, 0);
		t.func_78374_a(x, y, -200, 0, 0);
		t.func_78381_a();
	}
}
