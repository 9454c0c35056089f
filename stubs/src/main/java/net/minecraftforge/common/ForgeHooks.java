// Stand-in for Forge's ForgeHooks: only what the mod calls.
package net.minecraftforge.common;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class ForgeHooks {
	/** Posts the death; true when a handler cancelled it. */
	public static boolean onLivingDeath(EntityLivingBase entity, DamageSource source) {
		return MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity));
	}
}
