// Stand-in for LWJGL's Mouse, which needs a window the host does not have (and shares the sealed package with Keyboard): the host's mouse never moves, and its wheel never turns.
package org.lwjgl.input;

public class Mouse {
	public static int getDX() { // movement since the last call
		return 0;
	}

	public static int getDY() {
		return 0;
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
