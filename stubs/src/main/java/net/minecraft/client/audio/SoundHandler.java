// Stand-in for the host game's SoundHandler: there is no audio, so it only keeps the sounds that are playing and a log of the ones started.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.client.event.sound.PlaySoundEvent17;
import net.minecraftforge.common.MinecraftForge;

public class SoundHandler {
	/** Host side: the sounds playing now. */
	public final List<ISound> playing = new ArrayList<ISound>();
	/** The names of the sounds started since takePlayed was last called. */
	private final List<String> played = new ArrayList<String>();

	public void func_147682_a(ISound sound) { // playSound: a handler of PlaySoundEvent17 may swap or drop it
		PlaySoundEvent17 event = new PlaySoundEvent17(sound);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.result == null)
			return;
		playing.add(event.result);
		played.add(event.result.func_147650_b().toString());
	}

	public void func_147683_b(ISound sound) { // stopSound
		playing.remove(sound);
	}

	public boolean func_147692_c(ISound sound) { // isSoundPlaying
		return playing.contains(sound);
	}

	/**
	 * update, once a client tick: tickable sounds update and end when done; a sound that neither
	 * ticks nor repeats has played out by the next tick.
	 */
	public void func_73660_a() {
		for (ISound sound : playing.toArray(new ISound[0])) {
			if (sound instanceof ITickableSound) {
				ITickableSound tickable = (ITickableSound) sound;
				tickable.func_73660_a();
				if (tickable.func_147667_k())
					playing.remove(sound);
			} else if (!sound.func_147657_c())
				playing.remove(sound);
		}
	}

	/** Host side: the sounds started since the last call, by name. */
	public List<String> takePlayed() {
		List<String> list = new ArrayList<String>(played);
		played.clear();
		return list;
	}
}
