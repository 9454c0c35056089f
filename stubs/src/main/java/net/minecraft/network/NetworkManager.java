// Stand-in for the host game's NetworkManager: one end of a connection; the stand-in has no sockets.
package net.minecraft.network;

public class NetworkManager {
}
