// Stand-in for LWJGL's Keyboard, which needs a window the host does not have: a key is down while a key binding on it is held.
package org.lwjgl.input;

import net.minecraft.client.settings.KeyBinding;

public class Keyboard {
	public static final int KEY_ESCAPE = 1;
	public static final int KEY_W = 17;
	public static final int KEY_R = 19;
	public static final int KEY_U = 22;
	public static final int KEY_A = 30;
	public static final int KEY_S = 31;
	public static final int KEY_D = 32;
	public static final int KEY_F = 33;
	public static final int KEY_H = 35;
	public static final int KEY_L = 38;
	public static final int KEY_C = 46;
	public static final int KEY_V = 47;
	public static final int KEY_SPACE = 57;
	public static final int KEY_F2 = 60;
	public static final int KEY_F5 = 63;
	public static final int KEY_UP = 200;
	public static final int KEY_DOWN = 208;

	public static boolean isKeyDown(int key) {
		for (KeyBinding binding : KeyBinding.ALL)
			if (binding.func_151463_i() == key && binding.func_151470_d())
				return true;
		return false;
	}
}
