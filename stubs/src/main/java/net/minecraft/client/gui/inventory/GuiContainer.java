// Stand-in for the host game's GuiContainer: a screen on a container, centred by its size; drawing does nothing.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h; // inventorySlots
	protected int field_146999_f = 176; // xSize
	protected int field_147000_g = 166; // ySize
	protected int field_147003_i; // guiLeft
	protected int field_147009_r; // guiTop

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_() { // initGui: centres the screen's area
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	protected void func_146979_b(int mx, int my) { // drawGuiContainerForegroundLayer
	}

	protected abstract void func_146976_a(float partialTicks, int mx, int my); // drawGuiContainerBackgroundLayer
}
