// Stand-in for the host game's Packet: a message that writes itself to a buffer and reads itself back.
package net.minecraft.network;

import java.io.IOException;

public abstract class Packet {
	public abstract void func_148837_a(PacketBuffer buf) throws IOException; // readPacketData

	public abstract void func_148840_b(PacketBuffer buf) throws IOException; // writePacketData
}
