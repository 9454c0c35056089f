// Stand-in for the host game's MouseHelper: the mouse movement read this frame, which turns the view.
package net.minecraft.util;

public class MouseHelper {
	public int field_74377_a; // deltaX
	public int field_74375_b; // deltaY
}
