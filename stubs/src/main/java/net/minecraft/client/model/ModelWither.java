// Stand-in for the host game's ModelWither: the wither model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelWither extends ModelBase {
}
