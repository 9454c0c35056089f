// Stand-in for the host game's ItemTool: a tool of some material; only its material.
package net.minecraft.item;

import java.util.Set;

public class ItemTool extends Item {
	protected Item.ToolMaterial field_77862_b; // toolMaterial

	protected ItemTool(float damage, Item.ToolMaterial material, Set effectiveBlocks) {
		field_77862_b = material;
		func_77625_d(1);
	}

	public String func_77861_e() { // getToolMaterialName
		return field_77862_b.toString();
	}
}
