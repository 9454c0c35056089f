// Stand-in for the host game's Gui: the drawing helpers of screens and buttons; text goes through the font renderer, shapes are not drawn.
package net.minecraft.client.gui;

import net.minecraft.util.ResourceLocation;

public class Gui {
	public static final ResourceLocation field_110325_k = new ResourceLocation("textures/gui/options_background.png"); // optionsBackground
	public static final ResourceLocation field_110324_m = new ResourceLocation("textures/gui/icons.png"); // icons
	protected float field_73735_i; // zLevel

	public static void func_73734_a(int x1, int y1, int x2, int y2, int colour) { // drawRect
	}

	public void func_73732_a(FontRenderer font, String text, int x, int y, int colour) { // drawCenteredString
		font.func_78261_a(text, x - font.func_78256_a(text) / 2, y, colour);
	}

	public void func_73731_b(FontRenderer font, String text, int x, int y, int colour) { // drawString
		font.func_78261_a(text, x, y, colour);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) { // drawTexturedModalRect
	}
}
