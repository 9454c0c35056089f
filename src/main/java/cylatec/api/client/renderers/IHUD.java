package cylatec.api.client.renderers;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * Draws a visor's helmet HUD.
 */
@SideOnly(Side.CLIENT)
public interface IHUD {

	/**
	 * Draws the HUD over a width x height area (16:9 when the HUD is rescaled).
	 * 
	 * @param opacity  The HUD's opacity, 0 to 1
	 * @param tanks  Full energy tanks
	 * @param maxTanks  Energy tanks the suit holds
	 * @param maxEnergy  The most energy tanks the server allows
	 * @param energy  Energy in the bar, 0 to 99
	 * @param danger  The danger meter's level
	 * @param visorBase  The visor icon's background, visor the visor's icon
	 * @param beamBase  The beam icon's background, beamIcon the beam's icon (may be null)
	 * @param radarR  The server's radar setting radarR
	 * @param radarD  The server's radar setting radarD
	 * @param radarW  The radar's width on screen
	 */
	public void renderHUD(float width, float height, float opacity, float partialTicks, int tanks, int maxTanks, int maxEnergy, float energy, float danger, int missiles, int maxMissiles, ResourceLocation visorBase, ResourceLocation visor, ResourceLocation beamBase, ResourceLocation beamIcon, boolean renderRadar, int radarR, int radarD, int radarW);
}
