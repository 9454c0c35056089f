// Stand-in for LWJGL's Mouse, which needs a window the host does not have (and shares the sealed package with Keyboard): the host moves it and turns its wheel by what the launcher is told.
package org.lwjgl.input;

public class Mouse {
	/** The movement not yet read, in pixels: right and up positive, as LWJGL counts. */
	private static int dx, dy;
	/** The wheel turn not yet read, and the current event's turn and place in window pixels (y from the bottom). */
	private static int dwheel, eventDWheel, eventX, eventY;

	/** Host side: the pointer moved by that much. */
	public static void move(int x, int y) {
		dx += x;
		dy += y;
	}

	/** Host side: a wheel event of that turn with the pointer there. */
	public static void wheel(int turn, int x, int y) {
		dwheel += turn;
		eventDWheel = turn;
		eventX = x;
		eventY = y;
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
		int d = dwheel;
		dwheel = 0;
		return d;
	}

	public static int getEventX() { // the pointer's place at the current event
		return eventX;
	}

	public static int getEventY() {
		return eventY;
	}

	public static int getEventDWheel() {
		return eventDWheel;
	}
}
