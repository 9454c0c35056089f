package cylatec.blocks;

import cylatec.api.MC3CreativeTabs;
import cylatec.api.block.IBlockDamageable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * A block that looks like another block, which its tile entity keeps for its place. It cannot be
 * mined, and a weapon hit does nothing unless a subclass says otherwise.
 */
public abstract class ImitationBlock extends BlockContainer implements IBlockDamageable {

	public ImitationBlock(String bgTexture) {
		super(Material.field_151576_e);
		// The texture shown where there is no block to imitate.
		func_149658_d(bgTexture);
		func_149722_s();
		func_149752_b(6000000.0F);
		func_149647_a(MC3CreativeTabs.MetroidCubedBlocks);
	}

	/**
	 * The block imitated at x, y, z.
	 */
	public abstract Block getBlock(IBlockAccess world, int x, int y, int z);

	/**
	 * The metadata of the block imitated at x, y, z.
	 */
	public abstract byte getMeta(IBlockAccess world, int x, int y, int z);

	@Override
	public void damaged(World world, int x, int y, int z, int damageType, EntityLivingBase source) {
	}
}
