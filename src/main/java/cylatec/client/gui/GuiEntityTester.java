/*
 * Holds an entity tester's settings on the client while they are edited. read fills the values and
 * the list of counted names from a buffer. The layout step builds four buttons, eight text fields
 * and a scrolling list with one row per entity name. Key presses parse the fields back, and Done
 * hands the screen to an EntityTesterSetPacket before closing. A click on a row changes the shared
 * enabled list at once, so the list, not the rows, is what write sends. Mode 0 is box, 1 cylinder
 * and 2 sphere; x2r and y2h mean the second corner, or the radius and height.
 */
package cylatec.client.gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;

import cylatec.Main;
import cylatec.client.gui.component.GuiScrollButtons;
import cylatec.client.gui.component.ScrollButton;
import cylatec.networking.server.EntityTesterSetPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.EntityList;

import org.lwjgl.opengl.GL11;

/**
 * Edits an entity tester: the shape of its region, relative flag, coordinates, the least and most
 * entities it counts as a match, and which entities it counts. Its state comes from a packet and
 * goes back to the server when Done is pressed.
 */
public class GuiEntityTester extends GuiScreen {

	/**
	 * A row of the entity list; a click adds the entity to the counted ones or takes it out.
	 */
	public class EntityButton extends ScrollButton {

		public final String name;

		public EntityButton(GuiScrollButtons scroll, String name) {
			super(scroll, name);
			this.name = name;
			// Here this.enabled is the button's own flag, while the list of names is reached
			// through GuiEntityTester.this; the flag starts as whether the name is in the list.
			this.enabled = GuiEntityTester.this.enabled.contains(name);
		}

		@Override
		public void onClick(Minecraft mc, int mx, int my) {
			super.onClick(mc, mx, my);
			// Keeps the flag and the list in step; remove takes out only the first copy if a name
			// came twice in the packet.
			if (this.enabled)
				GuiEntityTester.this.enabled.remove(this.name);
			else
				GuiEntityTester.this.enabled.add(this.name);
			this.enabled = !this.enabled;
		}
	}

	public final ArrayList<GuiTextField> textList;
	public final GuiScrollButtons entityList = new GuiScrollButtons(20, 10);
	// buttons
	public GuiButton modeBtn, relBtn, okay, cancel;
	public GuiTextField xTxt, yTxt, zTxt, x2rTxt, y2hTxt, z2Txt, minTxt, maxTxt;
	// variables
	byte mode;
	boolean relative;
	public final String[] modes = {"box", "cylinder", "sphere"};
	double x, y, z, x2r, y2h, z2;
	/**
	 * Filled by Short.parseShort or readShort, so each lies in -32768 to 32767.
	 */
	short min, max;
	/** The names of the counted entities. */
	public final ArrayList<String> enabled = new ArrayList<String>();
	/** tx, ty and tz are the tile's position, only read and written back. */
	int tx, ty, tz;
	// render variables
	int offX, offY;

	public GuiEntityTester(ByteBuf buf) {
		super();
		textList = new ArrayList<GuiTextField>();
		read(buf);
	}

	@Override
	public void func_73866_w_() {
		this.textList.clear();
		this.offX = (this.field_146294_l - 400) >> 1;
		// Centres a 400 by 160 panel; on a screen 480 high the top is (480 - 160) >> 1 = 160.
		this.offY = (this.field_146295_m - 160) >> 1;
		// buttons
		this.field_146292_n.add(modeBtn = new GuiButton(100, this.offX, this.offY, 200, 20, I18n.func_135052_a("gui.mc3.entitytester.mode." + modes[this.mode])));
		this.field_146292_n.add(relBtn = new GuiButton(101, this.offX + 200, this.offY, 200, 20, I18n.func_135052_a("gui.mc3.entitytester.relative", this.relative)));
		this.field_146292_n.add(okay = new GuiButton(200, this.offX, this.offY + 140, 200, 20, I18n.func_135052_a("gui.done")));
		this.field_146292_n.add(cancel = new GuiButton(201, this.offX + 200, this.offY + 140, 200, 20, I18n.func_135052_a("gui.cancel")));
		// texts
		this.textList.add(this.xTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 21, 178, 18));
		this.textList.add(this.yTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 41, 178, 18));
		this.textList.add(this.zTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 61, 178, 18));
		this.textList.add(this.x2rTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 81, 178, 18));
		this.textList.add(this.y2hTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 101, 178, 18));
		this.textList.add(this.z2Txt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 121, 178, 18));
		// min and max share the right column's first row, 100 pixels apart.
		this.textList.add(this.minTxt = new GuiTextField(this.field_146289_q, this.offX + 227, this.offY + 21, 72, 18));
		this.textList.add(this.maxTxt = new GuiTextField(this.field_146289_q, this.offX + 327, this.offY + 21, 72, 18));
		setTexts();
		// Cylinder (1) hides z2 and sphere (2) also hides y2h, as write sends neither for them.
		if (this.mode == 1 || this.mode == 2) {
			this.z2Txt.func_146184_c(false);
			this.z2Txt.func_146189_e(false);
			if (this.mode == 2) {
				this.y2hTxt.func_146184_c(false);
				this.y2hTxt.func_146189_e(false);
			}
		}
		// entity list: "Player" first, then every registered entity name in order
		ArrayList<String> names = new ArrayList<String>(EntityList.field_75625_b.keySet());
		Collections.sort(names);
		names.add(0, "Player");
		// Old rows are cleared because the layout can run again; each new row reads its state from
		// enabled, so choices survive a rebuild.
		this.entityList.buttons.clear();
		this.entityList.setPosition(this.offX + 201, this.offY + 41, 199, 98);
		for (String name : names)
			this.entityList.addButton(new EntityButton(this.entityList, name));
		this.entityList.updateScroll();
	}

	@Override
	protected void func_73864_a(int x, int y, int b) {
		super.func_73864_a(x, y, b);
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146192_a(x, y, b);
		}
		// Only a click inside the list's rectangle, right and bottom edges excluded, reaches the
		// list.
		if (x >= this.entityList.x && x < this.entityList.x + this.entityList.width && y >= this.entityList.y && y < this.entityList.y + this.entityList.height)
			this.entityList.mouseClicked(x, y, b);
	}

	@Override
	protected void func_146273_a(int x, int y, int b, long time) {
		// Drags go to the list wherever the pointer is.
		this.entityList.mouseClickMove(x, y, b, time);
	}

	@Override
	protected void func_146286_b(int x, int y, int which) {
		super.func_146286_b(x, y, which);
		// Any release ends list scrolling.
		this.entityList.scrolling = false;
	}

	@Override
	public void func_146274_d() {
		super.func_146274_d();
		this.entityList.handleMouseInput();
	}

	@Override
	protected void func_73869_a(char c, int k) {
		super.func_73869_a(c, k);
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146201_a(c, k);
		}
		// The list gets every key as well as the fields.
		this.entityList.keyTyped(c, k);
		// Text that does not parse is replaced by the last good value at once.
		this.x = checkDouble(this.xTxt, this.x);
		this.y = checkDouble(this.yTxt, this.y);
		this.z = checkDouble(this.zTxt, this.z);
		this.x2r = checkDouble(this.x2rTxt, this.x2r);
		this.y2h = checkDouble(this.y2hTxt, this.y2h);
		this.z2 = checkDouble(this.z2Txt, this.z2);
		// Each key parses all eight fields again, even those not edited.
		this.min = checkShort(this.minTxt, this.min);
		this.max = checkShort(this.maxTxt, this.max);
	}

	// sets text field text
	private void setTexts() {
		this.xTxt.func_146180_a(Double.toString(this.x));
		this.yTxt.func_146180_a(Double.toString(this.y));
		this.zTxt.func_146180_a(Double.toString(this.z));
		this.x2rTxt.func_146180_a(Double.toString(this.x2r));
		this.y2hTxt.func_146180_a(Double.toString(this.y2h));
		this.z2Txt.func_146180_a(Double.toString(this.z2));
		this.minTxt.func_146180_a(Short.toString(this.min));
		this.maxTxt.func_146180_a(Short.toString(this.max));
	}

	// parses a double from the text field, resetting it to the default on failure
	private double checkDouble(GuiTextField field, double def) {
		// parseDouble trims spaces and takes "1e3" or "NaN"; "" and a lone "-" fail and reset the
		// field, so a minus typed into an empty field is undone at once.
		try {
			return Double.parseDouble(field.func_146179_b());
		} catch (Exception e) {
			field.func_146180_a(Double.toString(def));
			return def;
		}
	}

	// parses a short from the text field, resetting it to the default on failure
	private short checkShort(GuiTextField field, short def) {
		// Short.parseShort takes no spaces or decimals: "12" parses, but " 12", "1.5" and "40000",
		// beyond 32767, fail and the field goes back to def.
		try {
			return Short.parseShort(field.func_146179_b());
		} catch (Exception e) {
			field.func_146180_a(Short.toString(def));
			return def;
		}
	}

	@Override
	protected void func_146284_a(GuiButton b) {
		switch (b.field_146127_k) {
		case 100:
			// Cycles box, cylinder, sphere, then back to box.
			if (++this.mode == 3)
				this.mode = 0;
			this.modeBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.mode." + this.modes[this.mode]);
			// Each branch only changes what the step before left: box brings both fields back,
			// cylinder hides z2, and sphere then hides y2h, as z2 is hidden already.
			if (this.mode == 0) {
				this.y2hTxt.func_146184_c(true);
				this.y2hTxt.func_146189_e(true);
				this.z2Txt.func_146184_c(true);
				this.z2Txt.func_146189_e(true);
			} else if (this.mode == 1) {
				this.z2Txt.func_146184_c(false);
				this.z2Txt.func_146189_e(false);
			} else {
				this.y2hTxt.func_146184_c(false);
				this.y2hTxt.func_146189_e(false);
			}
			break;

		case 101:
			this.relBtn.field_146126_j = I18n.func_135052_a("gui.mc3.entitytester.relative", this.relative = !this.relative);
			break;

		case 200:
			// Falls through so Done also closes the screen.
			Main.network.sendToServer(new EntityTesterSetPacket(this));
		case 201:
			// Cancel skips the send, so changes to the fields and the entity list are dropped;
			// Done reaches this after sending.
			this.field_146297_k.func_147108_a(null);
			this.field_146297_k.func_71381_h();
			break;
		}
	}

	@Override
	public void func_73863_a(int x, int y, float partialTicks) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		func_146278_c(0);
		GL11.glPushMatrix();
		GL11.glTranslatef(0, 0, 1);
		super.func_73863_a(x, y, partialTicks);
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146194_f();
		}
		// Labels sit 5 pixels below their field's top. The box shows both corners, the cylinder x,
		// y, z, r and h, the sphere only x, y, z and r.
		if (this.mode == 0) {
			func_73731_b(this.field_146289_q, "x1", this.offX + 3, this.offY + 26, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "y1", this.offX + 3, this.offY + 46, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "z1", this.offX + 3, this.offY + 66, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "x2", this.offX + 3, this.offY + 86, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "y2", this.offX + 3, this.offY + 106, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "z2", this.offX + 3, this.offY + 126, 0xFFFFFF);
		} else {
			func_73731_b(this.field_146289_q, "x", this.offX + 3, this.offY + 26, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "y", this.offX + 3, this.offY + 46, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "z", this.offX + 3, this.offY + 66, 0xFFFFFF);
			func_73731_b(this.field_146289_q, "r", this.offX + 3, this.offY + 86, 0xFFFFFF);
			if (this.mode == 1)
				func_73731_b(this.field_146289_q, "h", this.offX + 3, this.offY + 106, 0xFFFFFF);
		}
		// Each label sits 24 pixels left of its field, with the same 5-pixel drop as the others.
		func_73731_b(this.field_146289_q, "min", this.offX + 203, this.offY + 26, 0xFFFFFF);
		func_73731_b(this.field_146289_q, "max", this.offX + 303, this.offY + 26, 0xFFFFFF);
		this.entityList.drawScreen(x, y, partialTicks);
		GL11.glPopMatrix();
	}

	// reads in block data from packet
	public void read(ByteBuf buf) {
		this.tx = buf.readInt();
		this.ty = buf.readInt();
		this.tz = buf.readInt();
		this.mode = buf.readByte();
		this.relative = buf.readBoolean();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.x2r = buf.readDouble();
		// A box carries y2h and z2, a cylinder y2h only, a sphere neither, so before the shorts a
		// box has used 62 bytes, a cylinder 54 and a sphere 46.
		if (this.mode == 0 || this.mode == 1) {
			this.y2h = buf.readDouble();
			if (this.mode == 0) {
				this.z2 = buf.readDouble();
			}
		}
		this.min = buf.readShort();
		this.max = buf.readShort();
		// The names fill the rest of the buffer.
		this.enabled.clear();
		// There is no count, so the names must be the last thing in the buffer; every byte left
		// after the shorts is read as names.
		while (buf.readableBytes() > 0) {
			this.enabled.add(ByteBufUtils.readUTF8String(buf));
		}
	}

	// writes block data to packet
	public void write(ByteBuf buf) {
		buf.writeInt(this.tx);
		buf.writeInt(this.ty);
		buf.writeInt(this.tz);
		buf.writeByte(this.mode);
		buf.writeBoolean(this.relative);
		buf.writeDouble(this.x);
		buf.writeDouble(this.y);
		buf.writeDouble(this.z);
		buf.writeDouble(this.x2r);
		if (this.mode == 0 || this.mode == 1) {
			buf.writeDouble(this.y2h);
			if (this.mode == 0) {
				buf.writeDouble(this.z2);
			}
		}
		buf.writeShort(this.min);
		buf.writeShort(this.max);
		// No count is written; the names end where the buffer ends, as read expects.
		for (String name : this.enabled) {
			ByteBufUtils.writeUTF8String(buf, name);
		}
	}
}
