// Stand-in for the host game's OpenGlHelper: its GL state helpers; the host draws nothing, so they do nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static void func_148821_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) { // glBlendFunc with separate alpha factors
	}
}
