/*
 * Builds a stone-like block whose func_149650_a returns the item form of the block passed in as
 * cobble, ignoring metadata, random and fortune. Ore generation may replace it or the vanilla
 * Blocks.field_150348_b.
 */
package cylatec.blocks;

import java.util.Random;

import cylatec.api.MC3CreativeTabs;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class Stone extends Block implements IStone {

	public final Block cobble;

	public Stone(String icon, Block cobble)
	{
		super(Material.field_151576_e);
		func_149711_c(1.5F).func_149752_b(10.0F).func_149647_a(MC3CreativeTabs.MetroidCubedBlocks)
				.func_149672_a(field_149780_i).func_149658_d(icon);
		this.cobble = cobble;
	}

	@Override
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		// Any other target block returns false.
		return target == this || target == Blocks.field_150348_b;
	}

	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Item.func_150898_a(cobble);
	}
}
