package cylatec.client.gui.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * A vertical list of ScrollButtons, one row each, with a scrollbar on its right. Rows that stick
 * out of the list's box are cut at its edges.
 */
public class GuiScrollButtons {

	public final List<ScrollButton> buttons = new ArrayList<ScrollButton>();
	public final int buttonHeight;
	public final int barWidth;
	public int x, y, width, height;
	/** True while the scrollbar is being dragged. */
	public boolean scrolling;
	/** How far the rows are scrolled up, in pixels. */
	public int scroll;

	public GuiScrollButtons(int buttonHeight, int barWidth) {
		this.buttonHeight = buttonHeight;
		this.barWidth = barWidth;
	}

	public void setPosition(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		for (ScrollButton button : this.buttons)
			button.width = width - this.barWidth;
		updateScroll();
	}

	public void addButton(ScrollButton button) {
		this.buttons.add(button);
	}

	/**
	 * How far the rows can scroll: the part of them that does not fit in the box.
	 */
	public int getMaxScroll() {
		return Math.max(0, this.buttons.size() * this.buttonHeight - this.height);
	}

	/**
	 * Keeps the scroll within 0 and the maximum, after rows or the size changed.
	 */
	public void updateScroll() {
		this.scroll = Math.max(0, Math.min(this.scroll, getMaxScroll()));
	}

	/**
	 * The height of the scrollbar's handle: the visible share of the rows, at least 8 pixels.
	 */
	private int getBarHeight() {
		int total = this.buttons.size() * this.buttonHeight;
		if (total <= this.height)
			return this.height;
		return Math.max(8, this.height * this.height / total);
	}

	public void drawScreen(int mx, int my, float partial) {
		Minecraft mc = Minecraft.func_71410_x();
		boolean inside = !this.scrolling && mx >= this.x && mx < this.x + this.width - this.barWidth && my >= this.y && my < this.y + this.height;
		int scale = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d).func_78325_e();
		GL11.glEnable(GL11.GL_SCISSOR_TEST);
		GL11.glScissor(this.x * scale, mc.field_71440_d - (this.y + this.height) * scale, this.width * scale, this.height * scale);
		for (int i = 0; i < this.buttons.size(); i++) {
			int oY = this.y + i * this.buttonHeight - this.scroll;
			if (oY + this.buttonHeight > this.y && oY < this.y + this.height)
				this.buttons.get(i).drawButton(mc, this.x, oY, mx - this.x, my - oY, inside);
		}
		GL11.glDisable(GL11.GL_SCISSOR_TEST);
		int barX = this.x + this.width - this.barWidth;
		Gui.func_73734_a(barX, this.y, barX + this.barWidth, this.y + this.height, 0xFF000000);
		int max = getMaxScroll();
		int barH = getBarHeight();
		int barY = this.y + (max == 0 ? 0 : this.scroll * (this.height - barH) / max);
		Gui.func_73734_a(barX, barY, barX + this.barWidth, barY + barH, 0xFF808080);
		Gui.func_73734_a(barX, barY, barX + this.barWidth - 1, barY + barH - 1, 0xFFC0C0C0);
	}

	/**
	 * Up and down arrows scroll by one row.
	 */
	public void keyTyped(char c, int key) {
		if (key == Keyboard.KEY_UP)
			this.scroll -= this.buttonHeight;
		else if (key == Keyboard.KEY_DOWN)
			this.scroll += this.buttonHeight;
		updateScroll();
	}

	/**
	 * The mouse wheel scrolls by one row a notch.
	 */
	public void handleMouseInput() {
		int wheel = Mouse.getEventDWheel();
		if (wheel > 0)
			this.scroll -= this.buttonHeight;
		else if (wheel < 0)
			this.scroll += this.buttonHeight;
		updateScroll();
	}

	/**
	 * A left click on the scrollbar starts dragging it; one on a row clicks that row.
	 */
	public void mouseClicked(int mx, int my, int mb) {
		if (mb != 0)
			return;
		if (mx >= this.x + this.width - this.barWidth) {
			this.scrolling = true;
			scrollTo(my);
			return;
		}
		int i = (my - this.y + this.scroll) / this.buttonHeight;
		if (my >= this.y && i < this.buttons.size()) {
			int oY = this.y + i * this.buttonHeight - this.scroll;
			this.buttons.get(i).onClick(Minecraft.func_71410_x(), mx - this.x, my - oY);
		}
	}

	public void mouseClickMove(int mx, int my, int mb, long time) {
		if (this.scrolling)
			scrollTo(my);
	}

	/**
	 * Puts the middle of the scrollbar's handle at my.
	 */
	private void scrollTo(int my) {
		int barH = getBarHeight();
		if (barH < this.height)
			this.scroll = (my - this.y - barH / 2) * getMaxScroll() / (this.height - barH);
		updateScroll();
	}
}
