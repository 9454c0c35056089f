/*
 * Draws the energy tester's title, its energy as "stored / max" and a bar whose width follows a
 * value scaled from the tester, reading the tester again on every frame.
 */
package cylatec.client.gui;

import cylatec.container.ContainerEnergyTester;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The energy tester's screen: the drain slot on the left, the charge slot on the right, and
 * between them a bar that fills with the stored energy.
 */
public class GuiEnergyTester extends GuiContainer {

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/energy_tester.png");
	private final TileEntityEnergyTester tester;

	public GuiEnergyTester(InventoryPlayer inventory, TileEntityEnergyTester tester) {
		super(new ContainerEnergyTester(inventory, tester));
		this.tester = tester;
	}

	@Override
	protected void func_146979_b(int mx, int my) {
		// A custom name is shown as it is; otherwise the name is a key to translate.
		String name = tester.func_145818_k_() ? tester.func_145825_b() : I18n.func_135052_a(tester.func_145825_b());
		// Centres the title: half the panel width less half the text width.
		field_146289_q.func_78276_b(name, field_146999_f / 2 - field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		field_146289_q.func_78276_b(tester.getEnergy() + " / " + tester.getMaxEnergy(), 62, 60, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mx, int my) {
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		// The bar is cut from the texture at (176, 14) and drawn from the left; the +1 keeps one
		// column showing when the scaled value is 0, and 24 gives a bar 25 wide.
		func_73729_b(field_147003_i + 79, field_147009_r + 34, 176, 14, tester.getBurnTimeRemainingScaled(24) + 1, 16);
	}
}
