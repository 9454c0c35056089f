// Stand-in for the host game's ModelSkeleton: the skeleton's humanoid model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelSkeleton extends ModelZombie {
}
