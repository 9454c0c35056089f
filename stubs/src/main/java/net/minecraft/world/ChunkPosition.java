// Stand-in for the host game's ChunkPosition: a block's place, as a structure search answers it; only named here.
package net.minecraft.world;

public class ChunkPosition {
}
