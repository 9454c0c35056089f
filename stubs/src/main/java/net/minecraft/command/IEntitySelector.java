// Stand-in for the host game's IEntitySelector: a test that picks entities.
package net.minecraft.command;

import net.minecraft.entity.Entity;

public interface IEntitySelector {
	boolean func_82704_a(Entity entity); // isEntityApplicable
}
