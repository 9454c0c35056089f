// Stand-in for the host game's ModelSilverfish: the silverfish model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelSilverfish extends ModelBase {
}
