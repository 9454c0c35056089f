// Stand-in for the host game's IChunkProvider: what makes the chunks of a world.
package net.minecraft.world.chunk;

import java.util.List;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.IProgressUpdate;
import net.minecraft.world.ChunkPosition;
import net.minecraft.world.World;

public interface IChunkProvider {
	boolean func_73149_a(int x, int z); // chunkExists

	/** A new chunk's terrain, its blocks only. */
	Chunk func_73154_d(int x, int z); // provideChunk

	Chunk func_73158_c(int x, int z); // loadChunk

	/** Decorates a made chunk once its neighbours towards +x and +z are made too. */
	void func_73153_a(IChunkProvider provider, int x, int z); // populate

	boolean func_73151_a(boolean all, IProgressUpdate progress); // saveChunks

	boolean func_73156_b(); // unloadQueuedChunks

	boolean func_73157_c(); // canSave

	String func_73148_d(); // makeString

	/** The spawn entries for that kind of creature at that place. */
	List func_73155_a(EnumCreatureType type, int x, int y, int z); // getPossibleCreatures

	ChunkPosition func_147416_a(World world, String structure, int x, int y, int z); // findClosestStructure

	int func_73152_e(); // getLoadedChunkCount

	void func_82695_e(int x, int z); // recreateStructures

	void func_104112_b(); // saveExtraData
}
