// Stand-in for the host game's client-side connection.
package net.minecraft.client.network;

public class NetHandlerPlayClient {
}
