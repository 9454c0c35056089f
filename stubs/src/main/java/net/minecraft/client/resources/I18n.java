// Stand-in for the host game's I18n: only what the mod calls.
package net.minecraft.client.resources;

import net.minecraft.util.ChatComponentTranslation;

public class I18n {
	// format: the en_US translation of the key with the arguments formatted in
	public static String func_135052_a(String key, Object... args) {
		return new ChatComponentTranslation(key, args).func_150260_c();
	}
}
