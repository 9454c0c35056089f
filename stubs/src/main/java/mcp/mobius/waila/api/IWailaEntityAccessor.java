// Stand-in for WAILA's IWailaEntityAccessor: the entity being looked at (the mod reads nothing from it).
package mcp.mobius.waila.api;

public interface IWailaEntityAccessor {
}
