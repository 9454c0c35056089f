// Stand-in for the host game's in-game HUD: keeps the record-style overlay text; the stand-in draws nothing.
package net.minecraft.client.gui;

public class GuiIngame {
	/** Host side: the overlay text last shown. */
	public String recordPlaying = "";

	public void func_110326_a(String text, boolean rainbow) { // setRecordPlaying
		recordPlaying = text;
	}
}
