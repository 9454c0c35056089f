// Stand-in for the host game's ModelGhast: the ghast model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelGhast extends ModelBase {
}
