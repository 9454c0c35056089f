// Stand-in for the host game's ModelBlaze: the blaze model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelBlaze extends ModelBase {
}
