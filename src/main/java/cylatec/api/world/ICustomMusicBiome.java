/*
 * Declares a per-player music lookup that a biome can supply, returned as a string.
 */
package cylatec.api.world;

import net.minecraft.entity.player.EntityPlayer;

public interface ICustomMusicBiome
{
    public String getMusic(EntityPlayer entityPlayer);
}
