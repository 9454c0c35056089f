// Stand-in for Galacticraft's GCPlayerHandler: on each server player's update, the player's thermal level follows the world's heat.
package micdoodle8.mods.galacticraft.core.entities.player;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GCPlayerHandler {
	@SubscribeEvent
	public void onEntityUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.entityLiving instanceof EntityPlayerMP)
			checkThermalStatus((EntityPlayerMP) event.entityLiving, GCPlayerStats.get((EntityPlayerMP) event.entityLiving));
	}

	/**
	 * Once a second the thermal level moves a step toward the end of the scale the world's heat points to (back toward 0
	 * where the world is mild); at either end the player is hurt once a second. The core-mod's patch of this method
	 * reads the player in local 1 and the heat in float local 7, and skips from the fourth load of local 3 (the world)
	 * to the next label: keep the hurt one statement on one line, starting with that load.
	 */
	protected void checkThermalStatus(EntityPlayerMP player, GCPlayerStats playerStats) {
		World world = player.field_70170_p;
		long time = world.func_82737_E();
		int level = playerStats.thermalLevel;
		float thermalLevelMod = world.field_73011_w instanceof IGalacticraftWorldProvider ? ((IGalacticraftWorldProvider) world.field_73011_w).getThermalLevelModifier() : 0F;
		if (time % 20 == 0)
			playerStats.thermalLevel = level += Integer.signum((int) Math.signum(thermalLevelMod) * 22 - level);
		if (!world.field_72995_K && time % 20 == 0 && Math.abs(level) >= 22) player.func_70097_a(DamageSource.field_76377_j, 1.5F);
	}
}
