// Stand-in for FML's EntityRegistry: mod entities go into the host's EntityList under "<modid>.<name>".
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class EntityRegistry {
	/** The tracking range, update frequency and velocity flag only matter to a networked game. */
	public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		String modId = mod.getClass().getAnnotation(Mod.class).modid();
		EntityList.func_75618_a(entityClass, modId + "." + entityName, id);
	}
}
