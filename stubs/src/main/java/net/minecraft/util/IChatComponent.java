// Stand-in for the host game's IChatComponent: only what the mod and host call.
package net.minecraft.util;

public interface IChatComponent {
	// getUnformattedText: the component's plain text
	String func_150260_c();
}
