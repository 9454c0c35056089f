// Stand-in for the host game's ModelCreeper: the creeper model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelCreeper extends ModelBase {
}
