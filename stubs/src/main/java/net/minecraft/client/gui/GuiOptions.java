// Stand-in for the host game's GuiOptions: the options screen, with none of its own buttons here.
package net.minecraft.client.gui;

public class GuiOptions extends GuiScreen {
}
