// Stand-in for Galacticraft's OverlayOxygenWarning: the warning drawn mid-screen when the player's oxygen has run out.
package micdoodle8.mods.galacticraft.core.client.gui.overlay;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

public class OverlayOxygenWarning {
	/** Host side: whether it drew in the frame being run (the host clears it as the frame begins). */
	public static boolean drawn;

	public static void renderOxygenWarningOverlay() {
		Minecraft mc = Minecraft.func_71410_x();
		ScaledResolution scaled = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		String warning = "Oxygen warning";
		mc.field_71466_p.func_78261_a(warning, (scaled.func_78326_a() - mc.field_71466_p.func_78256_a(warning)) / 2, scaled.func_78328_b() / 4, 0xFF5555);
		drawn = true;
	}
}
