// Stand-in for Galacticraft's GCPlayerStats: Galacticraft's data kept with each player; only the thermal level here.
package micdoodle8.mods.galacticraft.core.entities.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

public class GCPlayerStats implements IExtendedEntityProperties {
	public static final String GC_PLAYER_PROP = "GCPlayerStats";
	/** How hot (above 0) or cold (below 0) the player has grown, from -22 to 22. */
	public int thermalLevel;

	public static GCPlayerStats get(EntityPlayerMP player) {
		GCPlayerStats stats = (GCPlayerStats) player.getExtendedProperties(GC_PLAYER_PROP);
		if (stats == null)
			player.registerExtendedProperties(GC_PLAYER_PROP, stats = new GCPlayerStats());
		return stats;
	}

	public void saveNBTData(NBTTagCompound compound) {
		compound.func_74768_a("thermalLevel", thermalLevel);
	}

	public void loadNBTData(NBTTagCompound compound) {
		thermalLevel = compound.func_74762_e("thermalLevel");
	}

	public void init(Entity entity, World world) {
	}
}
