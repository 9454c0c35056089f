// Stand-in for the host game's ModelSpider: the spider and cave spider model; it keeps no geometry and draws nothing.
package net.minecraft.client.model;

public class ModelSpider extends ModelBase {
}
