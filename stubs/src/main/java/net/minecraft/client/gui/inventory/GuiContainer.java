// Stand-in for the host game's GuiContainer: a screen on a container, centred by its size, whose slots a click works; drawn as its background layer, buttons and foreground layer.
package net.minecraft.client.gui.inventory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h; // inventorySlots
	protected int field_146999_f = 176; // xSize
	protected int field_147000_g = 166; // ySize
	protected int field_147003_i; // guiLeft
	protected int field_147009_r; // guiTop

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	@Override
	public void func_73866_w_() { // initGui: centres the screen's area
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/** drawScreen, as the game's: the background layer, the buttons, then the foreground layer from the screen area's corner. */
	@Override
	public void func_73863_a(int mx, int my, float partialTicks) {
		func_146276_q_();
		func_146976_a(partialTicks, mx, my);
		super.func_73863_a(mx, my, partialTicks);
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i, field_147009_r, 0F);
		func_146979_b(mx, my);
		GL11.glPopMatrix();
	}

	/** mouseClicked: the buttons, then the slot under the pointer (16 by 16 from its place) is clicked, a shift-click while a shift key is down. */
	@Override
	protected void func_73864_a(int mx, int my, int button) {
		super.func_73864_a(mx, my, button);
		Slot slot = slotAt(mx, my);
		if (slot != null)
			func_146984_a(slot, slot.field_75222_d, button, Keyboard.isKeyDown(42) || Keyboard.isKeyDown(54) ? 1 : 0);
	}

	/** Host side: the slot drawn at that point of the screen, or null. */
	public Slot slotAt(int mx, int my) {
		for (Object o : field_147002_h.field_75151_b) {
			int[] at = slotPosition((Slot) o);
			if (mx >= at[0] && mx < at[0] + 16 && my >= at[1] && my < at[1] + 16)
				return (Slot) o;
		}
		return null;
	}

	/** Host side: the screen point of the slot's top left corner. */
	public int[] slotPosition(Slot slot) {
		return new int[] { field_147003_i + slot.field_75223_e, field_147009_r + slot.field_75221_f };
	}

	/**
	 * handleMouseClick: as the game's click packet, the server's container of this player takes
	 * the click; the client's cursor then shows what the server's holds.
	 */
	protected void func_146984_a(Slot slot, int slotId, int button, int mode) {
		EntityPlayerMP p = server();
		if (p == null)
			return;
		p.field_71070_bA.func_75144_a(slotId, button, mode, p);
		ItemStack held = p.field_71071_by.func_70445_o();
		field_146297_k.field_71439_g.field_71071_by.func_70437_b(held == null ? null : held.func_77946_l());
	}

	/** onGuiClosed: as the game's close packet, the server's container is closed (its cursor stack thrown out). */
	@Override
	public void func_146281_b() {
		EntityPlayerMP p = server();
		if (p != null)
			p.field_71070_bA.func_75134_a(p);
		field_146297_k.field_71439_g.field_71071_by.func_70437_b(null);
	}

	/** The server's twin of the client player, while a container is open for it. */
	private EntityPlayerMP server() {
		EntityPlayer me = field_146297_k.field_71439_g;
		for (Object o : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
			if (((EntityPlayerMP) o).func_70005_c_().equals(me.func_70005_c_()) && ((EntityPlayerMP) o).field_71070_bA != null)
				return (EntityPlayerMP) o;
		return null;
	}

	protected void func_146979_b(int mx, int my) { // drawGuiContainerForegroundLayer
	}

	protected abstract void func_146976_a(float partialTicks, int mx, int my); // drawGuiContainerBackgroundLayer
}
