// Stand-in for the host game's EnumChatFormatting: only what the mod calls.
package net.minecraft.util;

public enum EnumChatFormatting {
	GOLD('6'),
	DARK_GRAY('8'),
	AQUA('b'),
	YELLOW('e'),
	WHITE('f');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	// The formatting code as it appears in text: section sign then the code char.
	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
