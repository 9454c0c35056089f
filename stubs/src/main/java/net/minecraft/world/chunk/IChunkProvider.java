// Stand-in for the host game's IChunkProvider: what makes the chunks of a world.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	/** A new chunk's terrain, its blocks only. */
	Chunk func_73154_d(int x, int z); // provideChunk

	/** Decorates a made chunk once its neighbours towards +x and +z are made too. */
	void func_73153_a(IChunkProvider provider, int x, int z); // populate
}
