// Stand-in for the host game's EffectRenderer: where particles go; the stand-in draws no particles.
package net.minecraft.client.particle;

public class EffectRenderer {
}
