package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The small energy refill: it heals 1 health, and what the player does not need goes into the
 * suit as energy (1 health = 5 energy, so 5 energy at full health).
 */
public class EntitySmallEnergyRefill extends EntityRefill
{
	public EntitySmallEnergyRefill(World world)
	{
		super(world);
	}

	public EntitySmallEnergyRefill(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override protected void refill(EntityPlayer player)
	{
		Util.addHealth(player, 1F);
	}
}
