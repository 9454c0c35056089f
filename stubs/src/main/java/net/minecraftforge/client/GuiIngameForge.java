// Stand-in for Forge's GuiIngameForge: the in-game HUD's layout; the host draws nothing.
package net.minecraftforge.client;

public class GuiIngameForge {
	/** How far up from the bottom of the screen the left HUD column (health, armour) reaches, in GUI pixels. */
	public static int left_height = 39;
}
