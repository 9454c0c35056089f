// Stand-in for the host game's ITickableSound: a sound updated every client tick while it plays.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
	boolean func_147667_k(); // isDonePlaying

	void func_73660_a(); // update
}
