/*
 * Asks the server to move the sender to the planet registered in ShipGuiPlanet.PLANETS under a
 * string id. When transferPlayerHere returns true, a fresh EntityMetroidShip is built at the
 * player's position and angles, and the player is placed in it. An unknown id is only logged.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.universe.ShipGuiPlanet;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlanetTravelPacket extends ServerPacket {
	
	/**
	 * Defaults to an empty string, so toBytes can write it even when the packet is built with no
	 * argument.
	 */
	private String id = "";
	
	public PlanetTravelPacket() { }
	
	public PlanetTravelPacket(String id) {
		this.id = id;
	}

	@Override
	public void fromBytes(ByteBuf buffer) {
		id = ByteBufUtils.readUTF8String(buffer);
	}
	
	@Override
	public void toBytes(ByteBuf buffer) {
		ByteBufUtils.writeUTF8String(buffer, id);
	}
	
	@Override
	public void handleServerSide(EntityPlayerMP player) {
		MC3DataPlayer.get(player);
		ShipGuiPlanet planet = ShipGuiPlanet.PLANETS.get(id);
		if (planet != null) {
			if (planet.transferPlayerHere(player)) {
				putPlayerInShip(player);
			}
		} else {
			Main.LOGGER.error("unable to find planet " + id);
		}
	}
	
	
	public void putPlayerInShip(EntityPlayerMP player) {
		MC3DataPlayer data = MC3DataPlayer.get(player);
		// Each trip gets a new random UUID, stored on both the player data and the ship, replacing
		// any shipID held before.
		data.shipID = UUID.randomUUID();
		EntityMetroidShip ship = new EntityMetroidShip(player.field_70170_p);
		ship.func_70012_b(player.field_70165_t, player.field_70163_u, player.field_70161_v, player.field_70177_z, player.field_70125_A);
		ship.setOwner(player.func_146103_bH().getId(), player.func_70005_c_());
		ship.setShipUUID(data.shipID);
		ship.setShipTag(data.shipUpgrades);
		ship.setVersion((byte) 1);
		
		ship.setPlayerToMount(player);
		player.field_70170_p.func_72838_d(ship);
		player.func_70078_a(ship);
	}
	
	public static class Handler extends ServerPacket.Handler<PlanetTravelPacket> {
	}

}
