package cylatec.api.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

/**
 * A minimal IHUD to start from: it writes the energy, tanks and missiles as text in the top-left
 * corner and draws nothing else.
 */
@SideOnly(Side.CLIENT)
public class HUDExample implements IHUD {

	public static final HUDExample instance = new HUDExample();

	@Override
	public void renderHUD(float width, float height, float opacity, float partialTicks, int tanks, int maxTanks, int maxEnergy, float energy, float danger, int missiles, int maxMissiles, ResourceLocation visorBase, ResourceLocation visor, ResourceLocation beamBase, ResourceLocation beamIcon, boolean renderRadar, int radarR, int radarD, int radarW) {
		FontRenderer font = Minecraft.func_71410_x().field_71466_p;
		// White at the HUD's opacity.
		int colour = (int)(opacity * 255) << 24 | 0xFFFFFF;
		font.func_78276_b("Energy " + (int)energy + " (" + tanks + "/" + maxTanks + ")", (int)(0.05F * width), (int)(0.05F * height), colour);
		if (maxMissiles > 0) font.func_78276_b("Missiles " + missiles + "/" + maxMissiles, (int)(0.05F * width), (int)(0.05F * height) + 10, colour);
	}
}
