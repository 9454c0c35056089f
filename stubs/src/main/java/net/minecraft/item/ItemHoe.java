// Stand-in for the host game's ItemHoe: a hoe of some material; only its material.
package net.minecraft.item;

public class ItemHoe extends Item {
	protected Item.ToolMaterial field_77843_a; // theToolMaterial

	public ItemHoe(Item.ToolMaterial material) {
		field_77843_a = material;
		func_77625_d(1);
	}

	public String func_77842_f() { // getToolMaterialName
		return field_77843_a.toString();
	}
}
