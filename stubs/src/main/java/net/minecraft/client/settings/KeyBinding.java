// Stand-in for the host game's KeyBinding: a named key with its held state and its count of presses not yet taken; the launcher presses and releases it.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
	/** Host side: every binding made, in order. */
	public static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
	/** Host side: the description ("key.jump", "key.mc3.missile") and the controls category. */
	public final String description, category;
	private int keyCode;
	private boolean pressed;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
		this.category = category;
		ALL.add(this);
	}

	public boolean func_151468_f() { // isPressed: takes one press
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	public boolean func_151470_d() { // getIsKeyPressed: held down now
		return pressed;
	}

	public int func_151463_i() { // getKeyCode
		return keyCode;
	}

	/** Host side: pushes the key down (counting one press) or lets it go. */
	public void setPressed(boolean down) {
		if (down && !pressed)
			pressTime++;
		pressed = down;
	}

	/** Host side: the newest binding with this description, or whose description ends with "." + name; null if none. */
	public static KeyBinding find(String name) {
		for (int i = ALL.size() - 1; i >= 0; i--) {
			KeyBinding binding = ALL.get(i);
			if (binding.description.equals(name) || binding.description.endsWith("." + name))
				return binding;
		}
		return null;
	}
}
