// Stand-in for the host game's ItemSeeds: an item that plants its crop block on its soil block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemSeeds extends Item {
	/** Host side: the crop it plants and the block it must be planted on. */
	public final Block crop;
	public final Block soil;

	public ItemSeeds(Block crop, Block soil) {
		this.crop = crop;
		this.soil = soil;
	}

	/** Plants the crop on top of its soil, where there is room, and uses up one seed. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
		if (side != 1 || !player.func_82247_a(x, y, z, side, stack) || world.func_147439_a(x, y, z) != soil || !world.func_147437_c(x, y + 1, z))
			return false;
		world.func_147449_b(x, y + 1, z, crop);
		stack.field_77994_a--;
		return true;
	}
}
