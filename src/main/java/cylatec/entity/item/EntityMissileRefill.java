/*
 * Walks each inventory index below func_70302_i_() of the player who collected the orb and calls
 * changeMissiles with 5 on every stack whose item is an IBeam.
 */
package cylatec.entity.item;

import cylatec.api.item.IBeam;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The missile refill: every beam the player carries gets 5 missiles, up to its capacity.
 */
public class EntityMissileRefill extends EntityRefill
{
	public EntityMissileRefill(World world)
	{
		super(world);
	}

	public EntityMissileRefill(World world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	@Override protected void refill(EntityPlayer player)
	{
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i)
		{
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			// Null slots are skipped, and the loop does not stop at the first beam, so each
			// carried beam gets its own 5.
			if (stack != null && stack.func_77973_b() instanceof IBeam)
				((IBeam)stack.func_77973_b()).changeMissiles(stack, 5);
		}
	}
}
