// Stand-in for Forge's BlockFluidClassic: the block of a fluid. It does not flow in the stand-in.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFluidClassic extends Block {
	private final Fluid fluid;

	public BlockFluidClassic(Fluid fluid, Material material) {
		super(material);
		this.fluid = fluid;
	}

	public Fluid getFluid() {
		return fluid;
	}

	/** Whether the fluid may take that place: air, or a block neither solid nor a portal, but not itself. */
	public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
		Block block = world.func_147439_a(x, y, z);
		if (block == this)
			return false;
		Material material = block.func_149688_o();
		return !material.func_76220_a() && material != Material.field_151567_E;
	}

	/** As canDisplace; what the fluid takes the place of is not dropped in the stand-in. */
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		return canDisplace(world, x, y, z);
	}
}
