// Stand-in for Forge's GuiScreenEvent: posted by a screen; only the after-initGui event the mod listens for.
package net.minecraftforge.client.event;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event {
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	public static class InitGuiEvent extends GuiScreenEvent {
		public List buttonList;

		public InitGuiEvent(GuiScreen gui, List buttonList) {
			super(gui);
			this.buttonList = buttonList;
		}

		public static class Post extends InitGuiEvent {
			public Post(GuiScreen gui, List buttonList) {
				super(gui, buttonList);
			}
		}
	}
}
