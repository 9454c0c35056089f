// Stand-in for Galacticraft's IArmorGravity: only what the mod implements.
package micdoodle8.mods.galacticraft.api.item;

import net.minecraft.entity.player.EntityPlayer;

public interface IArmorGravity {
	int gravityOverrideIfLow(EntityPlayer player);

	int gravityOverrideIfHigh(EntityPlayer player);
}
