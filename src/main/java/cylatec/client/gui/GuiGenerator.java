package cylatec.client.gui;

import cylatec.container.ContainerGenerator;
import cylatec.tileentity.TileEntityGenerator;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;

/**
 * The generator's screen, laid out as the game's furnace screen: the fuel slot under a flame that
 * burns down with the fuel's burn time left, and a bar that fills with the stored energy.
 */
public class GuiGenerator extends GuiContainer {

	private static final ResourceLocation texture = new ResourceLocation("mc3", "textures/gui/generator.png");
	private final TileEntityGenerator generator;

	public GuiGenerator(InventoryPlayer inventory, TileEntityGenerator generator) {
		super(new ContainerGenerator(inventory, generator));
		this.generator = generator;
	}

	@Override
	protected void func_146979_b(int mx, int my) {
		String name = generator.func_145818_k_() ? generator.func_145825_b() : I18n.func_135052_a(generator.func_145825_b());
		field_146289_q.func_78276_b(name, field_146999_f / 2 - field_146289_q.func_78256_a(name) / 2, 6, 4210752);
		field_146289_q.func_78276_b(generator.getEnergy() + " / " + generator.getMaxEnergy(), 80, 60, 4210752);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mx, int my) {
		field_146297_k.func_110434_K().func_110577_a(texture);
		func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		if (generator.isBurning()) {
			int flame = generator.getBurnTimeRemainingScaled(13);
			func_73729_b(field_147003_i + 56, field_147009_r + 36 + 12 - flame, 176, 12 - flame, 14, flame + 1);
		}
		int energy = generator.getEnergy() * 24 / generator.getMaxEnergy();
		func_73729_b(field_147003_i + 79, field_147009_r + 34, 176, 14, energy + 1, 16);
	}
}
