// Stand-in for LWJGL's Mouse, which needs a window the host does not have (and shares the sealed package with Keyboard): the host moves it by what the launcher is told; its wheel never turns.
package org.lwjgl.input;

public class Mouse {
	/** The movement not yet read, in pixels: right and up positive, as LWJGL counts. */
	private static int dx, dy;

	/** Host side: the pointer moved by that much. */
	public static void move(int x, int y) {
		dx += x;
		dy += y;
	}

	public static int getDX() { // movement since the last call
		int d = dx;
		dx = 0;
		return d;
	}

	public static int getDY() {
		int d = dy;
		dy = 0;
		return d;
	}

	public static int getDWheel() { // wheel turn since the last call
		return 0;
	}

	public static int getEventX() { // the pointer's place at the current event
		return 0;
	}

	public static int getEventY() {
		return 0;
	}

	public static int getEventDWheel() {
		return 0;
	}
}
