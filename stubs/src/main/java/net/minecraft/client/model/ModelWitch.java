// Stand-in for the host game's ModelWitch: the witch model, grown by a scale; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelWitch extends ModelBase {
	public ModelWitch(float scale) {
	}
}
