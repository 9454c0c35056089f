// Stand-in for the host game's ItemBlock: the item form of a block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
	public final Block field_150939_a; // the block it places

	public ItemBlock(Block block) {
		field_150939_a = block;
	}

	@Override
	public String func_77658_a() { // getUnlocalizedName: the block's
		return field_150939_a.func_149739_a();
	}
}
