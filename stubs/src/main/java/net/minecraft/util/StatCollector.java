// Stand-in for the host game's StatCollector: server-side translation from the lang files.
package net.minecraft.util;

public class StatCollector {
	public static String func_74838_a(String key) { // translateToLocal
		return new ChatComponentTranslation(key).func_150260_c();
	}
}
