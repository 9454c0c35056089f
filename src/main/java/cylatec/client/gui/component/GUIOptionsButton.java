package cylatec.client.gui.component;

import cylatec.client.gui.GuiMetroidOptions;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

/**
 * The button added to the game's options screen that opens the mod's options. It opens them
 * itself when pressed, as the options screen does not know its id.
 */
public class GUIOptionsButton extends GuiButton {

	public GUIOptionsButton() {
		super(500, 0, 0, 150, 20, I18n.func_135052_a("options.mc3.options"));
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mx, int my) {
		if (super.func_146116_c(mc, mx, my)) {
			mc.func_147108_a(new GuiMetroidOptions(mc.field_71462_r, mc.field_71474_y));
			return true;
		}
		return false;
	}
}
