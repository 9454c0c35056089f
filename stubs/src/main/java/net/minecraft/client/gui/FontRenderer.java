// Stand-in for the host game's FontRenderer: draws no glyphs; it keeps the lines of text drawn through it, for the launcher's `screen`.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FontRenderer {
	public Random field_78289_c = new Random(); // fontRandom, for obfuscated text
	/** Host side: the text drawn since the launcher last cleared it, a string each. */
	public final List<String> drawn = new ArrayList<String>();

	public int func_78261_a(String text, int x, int y, int colour) { // drawStringWithShadow: returns the x where the text ends
		return func_78276_b(text, x, y, colour);
	}

	public int func_78276_b(String text, int x, int y, int colour) { // drawString: returns the x where the text ends
		if (text != null)
			drawn.add(text);
		return x + func_78256_a(text);
	}

	public int func_78256_a(String text) { // getStringWidth, with each character 6 wide (5 plus a gap) as in the default font
		return text == null ? 0 : text.length() * 6;
	}
}
