package cylatec.client.gui.component;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;

/**
 * A 150x20 slider for a float between min and max. Its label is the translated key with the value
 * as its argument.
 */
public class GuiSliderFloat extends GuiButton {

	public final String langKey;
	public final float min, max;
	public float value;
	/** True from a press until the release, while the pointer moves the slider. */
	public boolean dragging;

	public GuiSliderFloat(String langKey, int id, int x, int y, float min, float max, float value) {
		super(id, x, y, 150, 20, "");
		this.langKey = langKey;
		this.min = min;
		this.max = max;
		this.value = value;
		updateText();
	}

	private void updateText() {
		this.field_146126_j = I18n.func_135052_a(this.langKey, Math.round(this.value * 100) / 100.0F);
	}

	/**
	 * Sets the value from the pointer's x, the ends of the track being 4 pixels in from the edges.
	 */
	private void setFromMouse(int mx) {
		float f = (mx - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8);
		f = Math.max(0.0F, Math.min(1.0F, f));
		this.value = this.min + f * (this.max - this.min);
		updateText();
	}

	@Override
	protected void func_146119_b(Minecraft mc, int mx, int my) {
		if (this.field_146125_m) {
			if (this.dragging)
				setFromMouse(mx);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			int pos = (int) ((this.value - this.min) / (this.max - this.min) * (this.field_146120_f - 8));
			func_73729_b(this.field_146128_h + pos, this.field_146129_i, 0, 66, 4, 20);
			func_73729_b(this.field_146128_h + pos + 4, this.field_146129_i, 196, 66, 4, 20);
		}
	}

	@Override
	public boolean func_146116_c(Minecraft mc, int mx, int my) {
		if (super.func_146116_c(mc, mx, my)) {
			setFromMouse(mx);
			this.dragging = true;
			return true;
		}
		return false;
	}

	@Override
	public void func_146118_a(int mx, int my) {
		this.dragging = false;
	}
}
