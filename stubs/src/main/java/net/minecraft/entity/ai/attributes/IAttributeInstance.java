// Stand-in for the host game's IAttributeInstance: one entity's value of an attribute, its base and its modifiers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	void func_111128_a(double value); // setBaseValue

	double func_111126_e(); // getAttributeValue

	void func_111121_a(AttributeModifier modifier); // applyModifier

	void func_111124_b(AttributeModifier modifier); // removeModifier
}
