// Stand-in for Forge's LivingDropsEvent: posted on the server when a dead living entity drops its loot.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;

import net.minecraft.entity.EntityLivingBase;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
	public LivingDropsEvent(EntityLivingBase entity) {
		super(entity);
	}
}
