// Stand-in for the host game's BlockDispenser: its behaviour registry and facing, and a dispenser that dispenses on a redstone rising edge.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.RegistrySimple;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer {
	/** dispenseBehaviorRegistry: the behaviour for each item. */
	public static final RegistrySimple field_149943_a = new RegistrySimple();

	public BlockDispenser() {
		super(Material.field_151576_e);
	}

	public static EnumFacing func_149937_b(int meta) { // getFacing: the low three bits of the metadata
		return EnumFacing.values()[(meta & 7) % 6];
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityDispenser();
	}

	public int func_149738_a(World world) { // tickRate
		return 4;
	}

	/** Power coming on (bit 8 of the metadata keeps that it is on) asks for a dispense a few ticks later; power going off clears the bit. */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbour) {
		boolean powered = world.func_72864_z(x, y, z);
		int meta = world.func_72805_g(x, y, z);
		if (powered && (meta & 8) == 0) {
			world.func_147464_a(x, y, z, this, func_149738_a(world));
			world.func_72921_c(x, y, z, meta | 8, 4);
		} else if (!powered && (meta & 8) != 0)
			world.func_72921_c(x, y, z, meta & ~8, 4);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand) {
		if (!world.field_72995_K)
			func_149941_e(world, x, y, z);
	}

	/** dispense: the first stack it holds goes out by the behaviour registered for its item (the default one drops an item); what comes back stays in the slot. */
	protected void func_149941_e(World world, int x, int y, int z) {
		TileEntityDispenser dispenser = (TileEntityDispenser) world.func_147438_o(x, y, z);
		for (int slot = 0; slot < dispenser.func_70302_i_(); slot++) {
			ItemStack stack = dispenser.func_70301_a(slot);
			if (stack == null)
				continue;
			Object behaviour = field_149943_a.func_82594_a(stack.func_77973_b());
			BehaviorDefaultDispenseItem b = behaviour instanceof BehaviorDefaultDispenseItem ? (BehaviorDefaultDispenseItem) behaviour : new BehaviorDefaultDispenseItem();
			ItemStack left = b.func_82482_a(new BlockSourceImpl(world, x, y, z), stack);
			dispenser.func_70299_a(slot, left == null || left.field_77994_a <= 0 ? null : left);
			return;
		}
		world.func_72908_a(x + 0.5D, y + 0.5D, z + 0.5D, "random.click", 1F, 1.2F); // empty: it only clicks
	}
}
