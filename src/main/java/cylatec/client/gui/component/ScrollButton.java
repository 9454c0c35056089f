package cylatec.client.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * A row of a GuiScrollButtons list. The list places it, so every coordinate it gets is local to
 * the row's top-left corner.
 */
public class ScrollButton extends Gui {

	protected static final ResourceLocation buttonTextures = new ResourceLocation("textures/gui/widgets.png");
	public final GuiScrollButtons scroll;
	public String displayString;
	public int width;
	public int height;
	public boolean enabled = true;
	public boolean hovered;
	/** Text colour that overrides the default ones when not 0. */
	public int packedFGColour;

	public ScrollButton(GuiScrollButtons scroll, String displayString) {
		this.scroll = scroll;
		this.displayString = displayString;
		this.width = scroll.width - scroll.barWidth;
		this.height = scroll.buttonHeight;
	}

	/**
	 * 0 when disabled, 2 when hovered, else 1: the row of the button texture to use.
	 */
	public int getHoverState(boolean hovered) {
		return !this.enabled ? 0 : hovered ? 2 : 1;
	}

	/**
	 * Called for any click on the row, enabled or not; plays the press sound.
	 */
	public void onClick(Minecraft mc, int mx, int my) {
		mc.func_147118_V().func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}

	/**
	 * Draws the row at oX, oY; mx and my are the pointer relative to the row.
	 */
	public void drawButton(Minecraft mc, int oX, int oY, int mx, int my, boolean canHover) {
		mc.func_110434_K().func_110577_a(buttonTextures);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.hovered = canHover && mx >= 0 && my >= 0 && mx < this.width && my < this.height;
		int state = this.getHoverState(this.hovered);
		// Left and right halves, so both ends of the 200 wide texture row show.
		func_73729_b(oX, oY, 0, 46 + state * 20, this.width / 2, this.height);
		func_73729_b(oX + this.width / 2, oY, 200 - this.width / 2, 46 + state * 20, this.width / 2, this.height);
		int textColor = this.packedFGColour != 0 ? this.packedFGColour : !this.enabled ? 10526880 : this.hovered ? 16777120 : 14737632;
		func_73732_a(mc.field_71466_p, this.displayString, oX + this.width / 2, oY + (this.height - 8) / 2, textColor);
	}
}
