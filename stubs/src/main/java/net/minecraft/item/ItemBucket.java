// Stand-in for the host game's ItemBucket: a bucket that holds the given block, one to a stack.
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item {
	private final Block field_77876_a; // isFull: the block it holds

	public ItemBucket(Block block) {
		field_77876_a = block;
		func_77625_d(1);
	}

	/**
	 * An empty bucket is filled with what the mods (FillBucketEvent, ALLOW) give for the block looked at; the game's own
	 * water and lava are not picked up, nor is a full bucket emptied. Only the server fills it: the client's world writes
	 * through to the server's, so the client leaves the block to the server's use.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { // onItemRightClick
		if (field_77876_a != Blocks.field_150350_a || world.field_72995_K)
			return stack;
		MovingObjectPosition target = func_77621_a(world, player, true);
		if (target == null)
			return stack;
		FillBucketEvent event = new FillBucketEvent(player, world, target);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() != Event.Result.ALLOW)
			return stack;
		if (--stack.field_77994_a <= 0)
			return event.result;
		if (!player.field_71071_by.func_70441_a(event.result))
			player.func_71019_a(event.result, false);
		return stack;
	}
}
