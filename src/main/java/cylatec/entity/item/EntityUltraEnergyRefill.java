package cylatec.entity.item;

import cylatec.utils.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The ultra energy refill: it heals 20 health, and what the player does not need goes into the
 * suit as energy (1 health = 5 energy, so 100 energy at full health).
 */
public class EntityUltraEnergyRefill extends EntityRefill
{
	public EntityUltraEnergyRefill(World world)
	{
		super(world);
	}

	public EntityUltraEnergyRefill(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override protected void refill(EntityPlayer player)
	{
		Util.addHealth(player, 20F);
	}
}
