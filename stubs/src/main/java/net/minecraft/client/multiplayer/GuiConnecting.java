// Stand-in for the host game's GuiConnecting: the screen that joins a server; there are no sockets here, so it only keeps the server it was asked to join.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class GuiConnecting extends GuiScreen {
	/** Host side: the screen to go back to and the server asked for. */
	public final GuiScreen parent;
	public final ServerData server;

	public GuiConnecting(GuiScreen parent, Minecraft mc, ServerData server) {
		this.parent = parent;
		this.server = server;
	}
}
