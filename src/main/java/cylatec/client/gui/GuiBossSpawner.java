/*
 * Holds a boss spawner's settings on the client while they are edited. read fills the values from
 * a buffer in a fixed order. The layout step builds four buttons and eleven text fields and copies
 * the values into them. Each key press parses the fields back into the values, and Done hands the
 * screen to a BossSpawnerSetPacket before closing it. x2r is the second x corner for a box and the
 * radius otherwise, and y2h is the second y corner or the height. The mode byte must stay 0, 1 or
 * 2, as it indexes modes.
 */
package cylatec.client.gui;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.networking.server.BossSpawnerSetPacket;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

import org.lwjgl.opengl.GL11;

/**
 * Edits a boss spawner: the shape of the region that wakes it, relative flag, coordinates, the
 * spawn point, the entity to spawn and the music played while it lives. Its state comes from a
 * packet and goes back to the server when Done is pressed.
 */
public class GuiBossSpawner extends GuiScreen {

	/**
	 * Every text field, in the order built; the mouse, key and draw steps loop over it, so a field
	 * left out of it gets no input and is not drawn.
	 */
	public final ArrayList<GuiTextField> textList;
	// buttons
	public GuiButton modeBtn, relBtn, okay, cancel;
	public GuiTextField xTxt, yTxt, zTxt, x2rTxt, y2hTxt, z2Txt, spawnXTxt, spawnYTxt, spawnZTxt, entityTxt, musicTxt;
	// variables
	byte mode;
	boolean relative;
	/**
	 * The order matters: read, write, the layout and the drawing test the numbers directly, so 0
	 * is box, 1 cylinder and 2 sphere.
	 */
	public final String[] modes = {"box", "cylinder", "sphere"};
	double x, y, z, x2r, y2h, z2, spawnX, spawnY, spawnZ;
	/** The name of the entity to spawn, "" for none. */
	public String entity;
	/** The music while the boss lives, "" for none. */
	public String music;
	/** The spawned entity's extra NBT, only read and written back unchanged. */
	NBTTagCompound spawnTag;
	/** tx, ty and tz are the tile's position, only read and written back. */
	int tx, ty, tz;
	// render variables
	int offX, offY;
	public String entityStr, musStr;

	public GuiBossSpawner(ByteBuf buf) {
		super();
		textList = new ArrayList<GuiTextField>();
		read(buf);
		entityStr = I18n.func_135052_a("gui.mc3.bossspawner.entity");
		musStr = I18n.func_135052_a("gui.mc3.bgmsetter.music");
	}

	@Override
	public void func_73866_w_() {
		// The layout can run more than once, so the old fields are dropped before new ones are
		// added.
		this.textList.clear();
		// Centres a 400 by 200 panel; on a screen 854 wide, (854 - 400) >> 1 gives 227. The shift
		// rounds down, also when the screen is smaller than the panel and the offset goes
		// negative.
		this.offX = (this.field_146294_l - 400) >> 1;
		this.offY = (this.field_146295_m - 200) >> 1;
		// buttons
		this.field_146292_n.add(modeBtn = new GuiButton(100, this.offX, this.offY, 200, 20, I18n.func_135052_a("gui.mc3.entitytester.mode." + modes[this.mode])));
		this.field_146292_n.add(relBtn = new GuiButton(101, this.offX + 200, this.offY, 200, 20, I18n.func_135052_a("gui.mc3.entitytester.relative", this.relative)));
		this.field_146292_n.add(okay = new GuiButton(200, this.offX, this.offY + 180, 200, 20, I18n.func_135052_a("gui.done")));
		this.field_146292_n.add(cancel = new GuiButton(201, this.offX + 200, this.offY + 180, 200, 20, I18n.func_135052_a("gui.cancel")));
		// texts
		this.textList.add(this.xTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 21, 178, 18));
		this.textList.add(this.yTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 41, 178, 18));
		this.textList.add(this.zTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 61, 178, 18));
		this.textList.add(this.x2rTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 81, 178, 18));
		this.textList.add(this.y2hTxt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 101, 178, 18));
		this.textList.add(this.z2Txt = new GuiTextField(this.field_146289_q, this.offX + 21, this.offY + 121, 178, 18));
		this.textList.add(this.spawnXTxt = new GuiTextField(this.field_146289_q, this.offX + 221, this.offY + 21, 178, 18));
		this.textList.add(this.spawnYTxt = new GuiTextField(this.field_146289_q, this.offX + 221, this.offY + 41, 178, 18));
		this.textList.add(this.spawnZTxt = new GuiTextField(this.field_146289_q, this.offX + 221, this.offY + 61, 178, 18));
		this.textList.add(this.entityTxt = new GuiTextField(this.field_146289_q, this.offX + 201, this.offY + 101, 198, 18));
		this.textList.add(this.musicTxt = new GuiTextField(this.field_146289_q, this.offX + 201, this.offY + 141, 198, 18));
		// Raises the music field's length limit to 32767 characters, so a long music name fits.
		this.musicTxt.func_146203_f(Short.MAX_VALUE);
		// setTexts must come after all the fields are built, as it writes into each of them.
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
	}

	@Override
	protected void func_73864_a(int x, int y, int b) {
		super.func_73864_a(x, y, b);
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146192_a(x, y, b);
		}
	}

	@Override
	protected void func_73869_a(char c, int k) {
		super.func_73869_a(c, k);
		// Each field gets the key, and all nine number fields are parsed again after every key,
		// even ones not edited.
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146201_a(c, k);
		}
		// Text that does not parse is replaced by the last good value at once.
		this.x = checkDouble(this.xTxt, this.x);
		this.y = checkDouble(this.yTxt, this.y);
		this.z = checkDouble(this.zTxt, this.z);
		this.x2r = checkDouble(this.x2rTxt, this.x2r);
		this.y2h = checkDouble(this.y2hTxt, this.y2h);
		this.z2 = checkDouble(this.z2Txt, this.z2);
		this.spawnX = checkDouble(this.spawnXTxt, this.spawnX);
		this.spawnY = checkDouble(this.spawnYTxt, this.spawnY);
		this.spawnZ = checkDouble(this.spawnZTxt, this.spawnZ);
		// Entity and music are copied as typed, with no check.
		this.entity = this.entityTxt.func_146179_b();
		this.music = this.musicTxt.func_146179_b();
	}

	// sets text field text
	private void setTexts() {
		this.xTxt.func_146180_a(Double.toString(this.x));
		this.yTxt.func_146180_a(Double.toString(this.y));
		this.zTxt.func_146180_a(Double.toString(this.z));
		this.x2rTxt.func_146180_a(Double.toString(this.x2r));
		this.y2hTxt.func_146180_a(Double.toString(this.y2h));
		this.z2Txt.func_146180_a(Double.toString(this.z2));
		this.spawnXTxt.func_146180_a(Double.toString(this.spawnX));
		this.spawnYTxt.func_146180_a(Double.toString(this.spawnY));
		this.spawnZTxt.func_146180_a(Double.toString(this.spawnZ));
		this.entityTxt.func_146180_a(this.entity);
		this.musicTxt.func_146180_a(this.music);
	}

	// parses a double from the text field, resetting it to the default on failure
	private double checkDouble(GuiTextField field, double def) {
		// Double.parseDouble trims spaces and takes forms such as "1e3" or "NaN"; "", a lone "-"
		// or "1.2.3" fail and the field is set back to def, so a minus typed into an empty field
		// is undone at once.
		try {
			return Double.parseDouble(field.func_146179_b());
		} catch (Exception e) {
			field.func_146180_a(Double.toString(def));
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
			// Each branch only changes what the step before left. Going from sphere back to box,
			// both fields return. Going from box to cylinder hides z2. Going from cylinder to
			// sphere then hides y2h, as z2 is hidden already.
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
			Main.network.sendToServer(new BossSpawnerSetPacket(this));
		case 201:
			// Cancel skips the send, so edits made here are dropped; Done reaches this after
			// sending.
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
		// Everything drawn after the background moves one step forward on z, undone by the pop at
		// the end.
		GL11.glTranslatef(0, 0, 1);
		super.func_73863_a(x, y, partialTicks);
		for (int i = 0; i < this.textList.size(); i++) {
			this.textList.get(i).func_146194_f();
		}
		// Labels sit 5 pixels below their field's top, e.g. field at offY + 21, label at offY +
		// 26. The box shows both corners, the cylinder x, y, z, r and h, the sphere only x, y, z
		// and r.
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
		// the spawn point
		func_73731_b(this.field_146289_q, "sx", this.offX + 203, this.offY + 26, 0xFFFFFF);
		func_73731_b(this.field_146289_q, "sy", this.offX + 203, this.offY + 46, 0xFFFFFF);
		func_73731_b(this.field_146289_q, "sz", this.offX + 203, this.offY + 66, 0xFFFFFF);
		int w = this.field_146289_q.func_78256_a(entityStr);
		// Centres the heading on offX + 300, the middle of the right half; a heading 60 wide
		// starts at offX + 270.
		func_73731_b(this.field_146289_q, entityStr, this.offX + 300 - w / 2, this.offY + 86, 0xFFFFFF);
		w = this.field_146289_q.func_78256_a(musStr);
		func_73731_b(this.field_146289_q, musStr, this.offX + 300 - w / 2, this.offY + 126, 0xFFFFFF);
		GL11.glPopMatrix();
	}

	// reads in block data from packet
	public void read(ByteBuf buf) {
		// The order must match write value for value, as nothing in the data marks where one value
		// ends.
		this.tx = buf.readInt();
		this.ty = buf.readInt();
		this.tz = buf.readInt();
		this.mode = buf.readByte();
		this.relative = buf.readBoolean();
		this.x = buf.readDouble();
		this.y = buf.readDouble();
		this.z = buf.readDouble();
		this.x2r = buf.readDouble();
		// A box carries y2h and z2, a cylinder y2h only, a sphere neither, so a sphere's y2h and
		// z2 keep their earlier values (0.0 when new). Before the spawn point that is 14 header
		// bytes plus 48, 40 or 32 bytes for box, cylinder and sphere.
		if (this.mode == 0 || this.mode == 1) {
			this.y2h = buf.readDouble();
			if (this.mode == 0) {
				this.z2 = buf.readDouble();
			}
		}
		this.spawnX = buf.readDouble();
		this.spawnY = buf.readDouble();
		this.spawnZ = buf.readDouble();
		this.entity = ByteBufUtils.readUTF8String(buf);
		// Kept only to be sent back; it sits between the entity and the music strings.
		this.spawnTag = ByteBufUtils.readTag(buf);
		this.music = ByteBufUtils.readUTF8String(buf);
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
		buf.writeDouble(this.spawnX);
		buf.writeDouble(this.spawnY);
		buf.writeDouble(this.spawnZ);
		ByteBufUtils.writeUTF8String(buf, this.entity);
		ByteBufUtils.writeTag(buf, this.spawnTag);
		ByteBufUtils.writeUTF8String(buf, this.music);
	}
}
