// Stand-in for Forge's PlaySoundEvent17: posted on the Forge bus before a sound plays; result is what will play, null for nothing.
package net.minecraftforge.client.event.sound;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.audio.ISound;

public class PlaySoundEvent17 extends Event {
	public final ISound sound;
	public ISound result;

	public PlaySoundEvent17(ISound sound) {
		this.sound = sound;
		this.result = sound;
	}
}
