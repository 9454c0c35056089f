// Stand-in for the host game's GuiTextField: a one-line text box's text, focus and flags; typing edits the end of the text, drawing does nothing.
package net.minecraft.client.gui;

public class GuiTextField {
	private final int x, y, width, height;
	private String text = "";
	private int maxLength = 32;
	private boolean focused;
	private boolean enabled = true;
	private boolean visible = true;

	public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public String func_146179_b() { // getText
		return text;
	}

	public void func_146180_a(String text) { // setText, cut to the maximum length
		this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
	}

	public void func_146203_f(int length) { // setMaxStringLength
		maxLength = length;
		if (text.length() > length)
			text = text.substring(0, length);
	}

	public void func_146184_c(boolean enabled) { // setEnabled
		this.enabled = enabled;
	}

	public void func_146189_e(boolean visible) { // setVisible
		this.visible = visible;
	}

	public void func_146192_a(int mx, int my, int button) { // mouseClicked: a click inside focuses the box, one outside unfocuses it
		focused = visible && mx >= x && mx < x + width && my >= y && my < y + height;
	}

	public boolean func_146201_a(char c, int key) { // textboxKeyTyped: backspace (14) takes the last character, a printable one is added; true when the key was used
		if (!focused)
			return false;
		if (key == 14) {
			if (enabled && text.length() > 0)
				text = text.substring(0, text.length() - 1);
			return true;
		}
		if (c >= ' ' && c != 127 && c != '\u00a7') {
			if (enabled && text.length() < maxLength)
				text += c;
			return true;
		}
		return false;
	}

	public void func_146194_f() { // drawTextBox
	}
}
