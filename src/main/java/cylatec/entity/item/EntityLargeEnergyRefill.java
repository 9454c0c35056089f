package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The large energy refill: it heals 4 health, and what the player does not need goes into the
 * suit as energy (1 health = 5 energy, so 20 energy at full health).
 */
public class EntityLargeEnergyRefill extends EntityRefill
{
	public EntityLargeEnergyRefill(World world)
	{
		super(world);
	}

	public EntityLargeEnergyRefill(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override protected void refill(EntityPlayer player)
	{
		Util.addHealth(player, 4F);
	}
}
