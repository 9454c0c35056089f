// Stand-in for Forge's LivingDeathEvent: posted when a living entity dies; canceling stops the death handling.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingDeathEvent extends LivingEvent {
	public LivingDeathEvent(EntityLivingBase entity) {
		super(entity);
	}
}
