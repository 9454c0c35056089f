package cylatec.client.gui;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import cylatec.Main;
import cylatec.container.ContainerDarkBeacon;
import cylatec.networking.server.PayloadPacket;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * The dark beacon's screen, as the game's beacon screen: a button for each effect the beacon's
 * layers allow, the primary ones in rows by the layers they need and the secondary ones (with the
 * primary effect again for its higher level) beside them from four layers on. Confirm sends the
 * choice with the payment to the server (PayloadPacket "MC3|DarkBeacon") and closes the screen.
 * An effect button's id is its row shifted left by 8 with the effect's id; confirm is -1, cancel -2.
 */
public class GuiDarkBeacon extends GuiContainer {

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/dark_beacon.png");
	private final TileEntityDarkBeacon beacon;
	private GuiButton confirm;
	/** The beacon's layers, and the effects chosen here, first as the beacon has them. */
	private int levels, primary, secondary;

	public GuiDarkBeacon(InventoryPlayer inventory, TileEntityDarkBeacon beacon) {
		super(new ContainerDarkBeacon(inventory, beacon));
		this.beacon = beacon;
		this.field_146999_f = 230;
		this.field_147000_g = 219;
		// The beacon keeps these to itself but saves them, as it does for its update packet.
		NBTTagCompound tag = new NBTTagCompound();
		beacon.func_145841_b(tag);
		levels = tag.func_74762_e("Levels");
		primary = tag.func_74762_e("Primary");
		secondary = tag.func_74762_e("Secondary");
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		confirm = new GuiButton(-1, field_147003_i + 164, field_147009_r + 107, 22, 22, I18n.func_135052_a("gui.done"));
		field_146292_n.add(confirm);
		field_146292_n.add(new GuiButton(-2, field_147003_i + 190, field_147009_r + 107, 22, 22, I18n.func_135052_a("gui.cancel")));
		for (int i = 0; i < 3; i++) {
			Potion[] row = TileEntityDarkBeacon.effectsList[i];
			int width = row.length * 22 + (row.length - 1) * 2;
			for (int k = 0; k < row.length; k++) {
				GuiButton button = new GuiButton(i << 8 | row[k].field_76415_H, field_147003_i + 76 + k * 24 - width / 2, field_147009_r + 22 + i * 25, 22, 22, "");
				button.field_146124_l = i < levels;
				field_146292_n.add(button);
			}
		}
		Potion[] row = TileEntityDarkBeacon.effectsList[3];
		int count = row.length + (primary > 0 ? 1 : 0);
		int width = count * 22 + (count - 1) * 2;
		for (int k = 0; k < count; k++) {
			int id = k < row.length ? row[k].field_76415_H : primary;
			GuiButton button = new GuiButton(3 << 8 | id, field_147003_i + 167 + k * 24 - width / 2, field_147009_r + 47, 22, 22, "");
			button.field_146124_l = levels >= 4;
			field_146292_n.add(button);
		}
		func_73876_c();
	}

	@Override
	public void func_73876_c() {
		super.func_73876_c();
		confirm.field_146124_l = beacon.func_70301_a(0) != null && primary > 0;
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == -2) {
			field_146297_k.func_147108_a(null);
		} else if (button.field_146127_k == -1) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			try {
				out.writeInt(primary);
				out.writeInt(secondary);
			} catch (IOException e) {
				Main.LOGGER.error("Couldn't write dark beacon effects", e);
			}
			Main.network.sendToServer(new PayloadPacket("MC3|DarkBeacon", bytes.toByteArray()));
			field_146297_k.func_147108_a(null);
		} else {
			// The choice stays here until confirmed; the beacon learns it from the server.
			if (button.field_146127_k >> 8 < 3) {
				primary = button.field_146127_k & 255;
			} else {
				secondary = button.field_146127_k & 255;
			}
			field_146292_n.clear();
			func_73866_w_();
		}
	}

	@Override
	protected void func_146979_b(int mx, int my) {
		// A frame round the chosen effects' buttons, drawn over the buttons.
		field_146297_k.func_110434_K().func_110577_a(texture);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		for (Object o : field_146292_n) {
			GuiButton button = (GuiButton) o;
			int id = button.field_146127_k;
			if (id >= 0 && (id & 255) == (id >> 8 < 3 ? primary : secondary)) {
				func_73729_b(button.field_146128_h - field_147003_i, button.field_146129_i - field_147009_r, 22, 219, 22, 22);
			}
		}
		func_73732_a(field_146289_q, I18n.func_135052_a("tile.beacon.primary"), 62, 10, 14737632);
		func_73732_a(field_146289_q, I18n.func_135052_a("tile.beacon.secondary"), 169, 10, 14737632);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mx, int my) {
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
	}
}
