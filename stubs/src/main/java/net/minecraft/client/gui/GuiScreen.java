// Stand-in for the host game's GuiScreen: keeps its buttons and runs its set-up, input, tick, drawing and close methods as the game does.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k; // mc
	public int field_146294_l; // width
	public int field_146295_m; // height
	protected List field_146292_n = new ArrayList(); // buttonList
	protected FontRenderer field_146289_q; // fontRendererObj
	private GuiButton selectedButton;

	public void func_73863_a(int mx, int my, float partialTicks) { // drawScreen: draws the buttons
		for (int i = 0; i < field_146292_n.size(); i++)
			((GuiButton) field_146292_n.get(i)).func_146112_a(field_146297_k, mx, my);
	}

	protected void func_73869_a(char c, int key) { // keyTyped: Escape (1) closes the screen
		if (key == 1) {
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
		}
	}

	protected void func_73864_a(int mx, int my, int button) { // mouseClicked: a left click presses the button under the pointer
		if (button != 0)
			return;
		for (int i = 0; i < field_146292_n.size(); i++) {
			GuiButton b = (GuiButton) field_146292_n.get(i);
			if (b.func_146116_c(field_146297_k, mx, my)) {
				selectedButton = b;
				b.func_146113_a(field_146297_k.func_147118_V());
				func_146284_a(b);
			}
		}
	}

	protected void func_146286_b(int mx, int my, int which) { // mouseMovedOrUp: which 0 releases the pressed button
		if (selectedButton != null && which == 0) {
			selectedButton.func_146118_a(mx, my);
			selectedButton = null;
		}
	}

	protected void func_146273_a(int mx, int my, int button, long time) { // mouseClickMove
	}

	protected void func_146284_a(GuiButton button) { // actionPerformed
	}

	public void func_146280_a(Minecraft mc, int width, int height) { // setWorldAndResolution: clears the buttons and runs initGui
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this, field_146292_n));
	}

	public void func_73866_w_() { // initGui
	}

	public void func_146274_d() { // handleMouseInput: in the game it reads the mouse; the host calls the click methods itself
	}

	public void func_73876_c() { // updateScreen
	}

	public void func_146281_b() { // onGuiClosed
	}

	public boolean func_73868_f() { // doesGuiPauseGame
		return true;
	}

	public void func_146276_q_() { // drawDefaultBackground
	}

	public void func_146278_c(int tint) { // drawBackground
	}

	protected void drawHoveringText(List lines, int x, int y, FontRenderer font) { // Forge's tooltip drawing: its lines, beside the pointer
		for (int i = 0; i < lines.size(); i++)
			font.func_78261_a((String) lines.get(i), x + 12, y - 12 + i * 10, -1);
	}

	/** Host side: the buttons now on the screen. */
	public List<GuiButton> buttons() {
		return new ArrayList<GuiButton>(field_146292_n);
	}

	/** Host side: a click at a point, pressed and released. */
	public void click(int mx, int my, int button) {
		func_73864_a(mx, my, button);
		func_146286_b(mx, my, button);
	}

	/** Host side: a typed key. */
	public void type(char c, int key) {
		func_73869_a(c, key);
	}
}
