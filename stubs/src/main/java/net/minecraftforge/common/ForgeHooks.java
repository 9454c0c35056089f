// Stand-in for Forge's ForgeHooks: only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class ForgeHooks {
	/** The armour points shown on the HUD: each worn piece's display value, or its material's points for plain armour. */
	public static int getTotalArmorValue(EntityPlayer player) {
		int total = 0;
		for (int slot = 0; slot < player.field_71071_by.field_70460_b.length; slot++) {
			ItemStack stack = player.field_71071_by.field_70460_b[slot];
			if (stack != null && stack.func_77973_b() instanceof ISpecialArmor)
				total += ((ISpecialArmor) stack.func_77973_b()).getArmorDisplay(player, stack, slot);
			else if (stack != null && stack.func_77973_b() instanceof ItemArmor)
				total += ((ItemArmor) stack.func_77973_b()).field_77879_b;
		}
		return total;
	}

	/** Posts that the entity jumped. */
	public static void onLivingJump(EntityLivingBase entity) {
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(entity));
	}

	/** Posts the death; true when a handler cancelled it. */
	public static boolean onLivingDeath(EntityLivingBase entity, DamageSource source) {
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
	}
}
