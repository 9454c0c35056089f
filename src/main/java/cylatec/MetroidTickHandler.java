package cylatec;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import cpw.mods.fml.common.gameevent.TickEvent.Phase;
import cpw.mods.fml.common.gameevent.TickEvent.ServerTickEvent;

import cylatec.dimensions.DimensionHandler;
import cylatec.networking.client.LoginPacket;
import cylatec.networking.client.MaxEnergyPacket;
import cylatec.utils.GameRuleHelper;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.GameRules;

/**
 * The FML-bus handler for the server's work: dark conversion in the light dimensions every tick,
 * the "maxenergy" game rule sent to the clients, the end of music overrides, and the login data.
 * The client's tick handler extends it, so an integrated game gets this work through that one.
 */
public class MetroidTickHandler {
	/** The max energy the clients last got; -1 until the first server tick. */
	private int maxEnergy = -1;

	@SubscribeEvent
	public void onServerTick(ServerTickEvent event) {
		if (event.phase == Phase.END) {
			DimensionHandler.update();

			// A change of the rule goes to every player. The first tick only records the value,
			// which the players already got with their login data.
			int max = getMaxEnergy(MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K());
			if (maxEnergy >= 0 && max != maxEnergy)
				Main.network.sendToAll(new MaxEnergyPacket(max));
			maxEnergy = max;

			// A music override nobody asked for again this tick ends.
			for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
				MC3DataPlayer.get((EntityPlayerMP) player).updateMusic();
		}
	}

	/**
	 * A joining player gets the server's settings, the provider lists and their logbook; the
	 * client answers with its own settings.
	 */
	@SubscribeEvent
	public void onPlayerLogin(PlayerLoggedInEvent event) {
		if (event.player instanceof EntityPlayerMP)
			Main.network.sendTo(new LoginPacket(event.player, getMaxEnergy(event.player.field_70170_p.func_82736_K())), (EntityPlayerMP) event.player);
	}

	/** The "maxenergy" rule as the suits read it: 14 when missing, at least 0. */
	private static int getMaxEnergy(GameRules rules) {
		return GameRuleHelper.getGameruleIntBounded(rules, "maxenergy", 14, 0, Integer.MAX_VALUE);
	}
}
