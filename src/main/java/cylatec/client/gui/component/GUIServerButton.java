package cylatec.client.gui.component;

import cylatec.client.ClientProxy;
import cylatec.client.ClientSettings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.resources.I18n;

/**
 * The main menu's button that joins the public server at ClientSettings.serverIp. It joins itself
 * when pressed, as the main menu does not know its id.
 */
public class GUIServerButton extends GuiButton {

	public GUIServerButton() {
		super(501, 0, 0, 200, 20, I18n.func_135052_a("gui.mc3.server"));
	}

	/**
	 * ClientProxy.serverMods holds the mods the server needs that are missing here or of another
	 * version; while any are left, the button is disabled and says how many.
	 */
	public void checkMods() {
		this.field_146124_l = ClientProxy.serverMods.isEmpty();
		if (this.field_146124_l)
			this.field_146126_j = I18n.func_135052_a("gui.mc3.server");
		else
			this.field_146126_j = I18n.func_135052_a("gui.mc3.server.missing", ClientProxy.serverMods.size());
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mx, int my) {
		if (super.func_146116_c(mc, mx, my)) {
			mc.func_147108_a(new GuiConnecting(mc.field_71462_r, mc, new ServerData(I18n.func_135052_a("gui.mc3.server"), ClientSettings.serverIp)));
			return true;
		}
		return false;
	}
}
