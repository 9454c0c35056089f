// Stand-in for the host game's GuiButton: a button's place, label and state; drawing binds its art and draws its label.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.util.ResourceLocation;

public class GuiButton extends Gui {
	public int field_146120_f; // width
	public int field_146121_g; // height
	public int field_146128_h; // xPosition
	public int field_146129_i; // yPosition
	public String field_146126_j; // displayString
	public int field_146127_k; // id
	public boolean field_146124_l = true; // enabled
	public boolean field_146125_m = true; // visible

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		field_146127_k = id;
		field_146128_h = x;
		field_146129_i = y;
		field_146120_f = width;
		field_146121_g = height;
		field_146126_j = text;
	}

	public void func_146112_a(Minecraft mc, int mx, int my) { // drawButton: a visible button draws its art, calls mouseDragged and draws its label
		if (!field_146125_m)
			return;
		mc.func_110434_K().func_110577_a(new ResourceLocation("textures/gui/widgets.png"));
		func_146119_b(mc, mx, my);
		func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? 0xE0E0E0 : 0xA0A0A0);
	}

	protected void func_146119_b(Minecraft mc, int mx, int my) { // mouseDragged
	}

	public void func_146118_a(int mx, int my) { // mouseReleased
	}

	public boolean func_146116_c(Minecraft mc, int mx, int my) { // mousePressed: true when an enabled, visible button is under the pointer
		return field_146124_l && field_146125_m && mx >= field_146128_h && my >= field_146129_i && mx < field_146128_h + field_146120_f && my < field_146129_i + field_146121_g;
	}

	public void func_146113_a(SoundHandler handler) { // playPressSound
		handler.func_147682_a(PositionedSoundRecord.func_147674_a(new ResourceLocation("gui.button.press"), 1.0F));
	}
}
