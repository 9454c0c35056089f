// Stand-in for the host game's EntityTracker: which players of a server world track each entity, and the start of it.
package net.minecraft.entity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class EntityTracker {
	/** Host side: one range for every kind of entity, the game's range for living entities. */
	private static final double RANGE = 80D;
	private final WorldServer world;
	private final Map<Entity, Set<EntityPlayer>> tracking = new HashMap<Entity, Set<EntityPlayer>>();

	public EntityTracker(WorldServer world) {
		this.world = world;
	}

	/** The players that track the entity: those of its world within range on x and z, never the entity itself. */
	public Set<EntityPlayer> getTrackingPlayers(Entity entity) {
		Set<EntityPlayer> players = tracking.get(entity);
		return players == null ? Collections.<EntityPlayer>emptySet() : players;
	}

	/** Brings every entity's trackers up to date; a player who starts tracking an entity posts StartTracking. */
	public void func_72788_a() { // updateTrackedEntities
		tracking.keySet().retainAll(world.field_72996_f);
		for (Object o : world.field_72996_f) {
			Entity entity = (Entity) o;
			Set<EntityPlayer> players = tracking.get(entity);
			if (players == null)
				tracking.put(entity, players = new HashSet<EntityPlayer>());
			players.retainAll(world.field_73010_i);
			for (Object p : world.field_73010_i) {
				EntityPlayer player = (EntityPlayer) p;
				boolean inRange = player != entity && Math.abs(player.field_70165_t - entity.field_70165_t) <= RANGE && Math.abs(player.field_70161_v - entity.field_70161_v) <= RANGE;
				if (!inRange)
					players.remove(player);
				else if (players.add(player))
					MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
			}
		}
	}
}
