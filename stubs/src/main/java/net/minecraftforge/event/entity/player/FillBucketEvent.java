// Stand-in for Forge's FillBucketEvent: posted when a player uses an empty bucket on a block; ALLOW hands over result.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

@Cancelable
public class FillBucketEvent extends PlayerEvent {
	public final World world;
	public final MovingObjectPosition target;
	public ItemStack result;

	public FillBucketEvent(EntityPlayer player, World world, MovingObjectPosition target) {
		super(player);
		this.world = world;
		this.target = target;
	}
}
