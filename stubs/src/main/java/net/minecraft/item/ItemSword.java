// Stand-in for the host game's ItemSword: a sword of some material; only its material.
package net.minecraft.item;

public class ItemSword extends Item {
	private final Item.ToolMaterial material;

	public ItemSword(Item.ToolMaterial material) {
		this.material = material;
		func_77625_d(1);
	}

	public String func_150932_j() { // getToolMaterialName
		return material.toString();
	}
}
