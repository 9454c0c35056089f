// Stand-in for the host game's ItemBlock: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	public final Block field_150939_a; // the block it places

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	@Override
	public String func_77658_a() { // getUnlocalizedName: the block's
		return field_150939_a.func_149739_a();
	}

	/** Places the block, with metadata 0, in the air against the side clicked (or in the air clicked), and tells it who placed it. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) { // onItemUse
		if (!world.func_147437_c(x, y, z)) {
			int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
			x += offsets[side][0];
			y += offsets[side][1];
			z += offsets[side][2];
		}
		if (stack.field_77994_a <= 0 || !world.func_147437_c(x, y, z))
			return false;
		world.func_147465_d(x, y, z, field_150939_a, 0, 3);
		field_150939_a.func_149689_a(world, x, y, z, player, stack);
		stack.field_77994_a--;
		return true;
	}
}
