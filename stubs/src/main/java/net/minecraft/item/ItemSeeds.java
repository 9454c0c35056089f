// Stand-in for the host game's ItemSeeds: an item that plants its crop block on its soil block.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemSeeds extends Item {
	/** Host side: the crop it plants and the block it must be planted on. */
	public final Block crop;
	public final Block soil;

	public ItemSeeds(Block crop, Block soil) {
		this.crop = crop;
		this.soil = soil;
	}
}
