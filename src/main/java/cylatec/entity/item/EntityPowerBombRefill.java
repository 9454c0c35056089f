package cylatec.entity.item;

import cylatec.api.item.IBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The power bomb refill: every beam the player carries gets 1 power bomb, up to its capacity.
 */
public class EntityPowerBombRefill extends EntityRefill
{
	public EntityPowerBombRefill(World world)
	{
		super(world);
	}

	public EntityPowerBombRefill(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override protected void refill(EntityPlayer player)
	{
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if (stack != null && stack.func_77973_b() instanceof IBeam)
				((IBeam)stack.func_77973_b()).changePowerBombs(stack, 1);
		}
	}
}
