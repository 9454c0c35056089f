// Stand-in for the host game's ItemBucket: a bucket that holds the given block, one to a stack.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
	private final Block field_77876_a; // isFull: the block it holds

	public ItemBucket(Block block) {
		field_77876_a = block;
		func_77625_d(1);
	}
}
