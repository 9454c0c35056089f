// Stand-in for Galacticraft's OverlayOxygenTanks: draws the oxygen left in the player's two tanks in the screen's corner.
package micdoodle8.mods.galacticraft.core.client.gui.overlay;

import net.minecraft.client.Minecraft;

public class OverlayOxygenTanks {
	/** Host side: whether it drew in the frame being run (the host clears it as the frame begins). */
	public static boolean drawn;

	public static void renderOxygenTankIndicator(int oxygenInTank1, int oxygenInTank2) {
		Minecraft.func_71410_x().field_71466_p.func_78261_a("O2 " + oxygenInTank1 + " " + oxygenInTank2, 2, 2, 0xFFFFFF);
		drawn = true;
	}
}
