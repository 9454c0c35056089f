// Stand-in for the host game's GuiMainMenu: the title screen, with none of its own buttons here.
package net.minecraft.client.gui;

public class GuiMainMenu extends GuiScreen {
}
