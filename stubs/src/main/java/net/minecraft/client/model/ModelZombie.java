// Stand-in for the host game's ModelZombie: the zombie's humanoid model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelZombie extends ModelBiped {
}
