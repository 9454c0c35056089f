// Stand-in for WAILA's IWailaConfigHandler: the player's on/off settings, by key.
package mcp.mobius.waila.api;

public interface IWailaConfigHandler {
	boolean getConfig(String key);
}
