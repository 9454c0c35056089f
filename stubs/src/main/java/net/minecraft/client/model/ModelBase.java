// Stand-in for the host game's ModelBase: the base of every entity model; no renderer, so it keeps no geometry.
package net.minecraft.client.model;

public abstract class ModelBase {
}
