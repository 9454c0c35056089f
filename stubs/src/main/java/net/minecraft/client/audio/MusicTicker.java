// Stand-in for the host game's MusicTicker: the background music's countdown; the host has no tracks of its own to start.
package net.minecraft.client.audio;

import net.minecraft.client.Minecraft;

public class MusicTicker {
	protected final Minecraft field_147677_b; // mc
	protected ISound field_147678_c; // currentMusic, the track playing
	public int field_147676_d = 100; // timeUntilNextMusic, in ticks

	public MusicTicker(Minecraft mc) {
		field_147677_b = mc;
	}

	public void func_73660_a() { // update: counts down to the next track
		if (field_147676_d > 0)
			field_147676_d--;
	}
}
