// Stand-in for ForgeMultipart's BlockMultipart: the block whose tile holds the parts placed at its place.
package codechicken.multipart;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class BlockMultipart extends BlockContainer {
	/** Host side: the one multipart block, made with the first part placed. */
	public static final Block block = Block.register(new BlockMultipart().func_149663_c("multipart"), "ForgeMultipart:block");

	private BlockMultipart() {
		super(Material.field_151576_e);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileMultipart();
	}

	/** The stand-in keeps no part boxes: nothing collides with the parts. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		return null;
	}

	/** Each part is told it is taken away, while the tile still holds it. */
	public void func_149749_a(World world, int x, int y, int z, Block old, int meta) { // breakBlock
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileMultipart)
			for (TMultiPart part : ((TileMultipart) tile).partList())
				part.onRemoved();
	}
}
