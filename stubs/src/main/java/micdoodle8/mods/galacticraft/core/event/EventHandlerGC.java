// Stand-in for Galacticraft's EventHandlerGC, its client sound part: where no air carries sound (a Galacticraft world), sounds are silenced for a player without a frequency module, which the stand-in does not have.
package micdoodle8.mods.galacticraft.core.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.sound.PlaySoundEvent17;

public class EventHandlerGC {
	/** Host side: how many sounds the frequency-module check has looked at. */
	public static int soundsChecked;

	@SubscribeEvent
	public void onSoundPlayed(PlaySoundEvent17 event) {
		soundsChecked++;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player != null && player.field_70170_p.field_73011_w instanceof IGalacticraftWorldProvider)
			event.result = null;
	}
}
