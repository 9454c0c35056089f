// Stand-in for the host game's FontRenderer: draws text in the game; here it draws nothing.
package net.minecraft.client.gui;

import java.util.Random;

public class FontRenderer {
	public Random field_78289_c = new Random(); // fontRandom, for obfuscated text

	public int func_78261_a(String text, int x, int y, int colour) { // drawStringWithShadow: draws nothing here; returns the x where the text ends
		return x + func_78256_a(text);
	}

	public int func_78276_b(String text, int x, int y, int colour) { // drawString: draws nothing here; returns the x where the text ends
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { // getStringWidth, with each character 6 wide (5 plus a gap) as in the default font
		return text == null ? 0 : text.length() * 6;
	}
}
