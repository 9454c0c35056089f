// Stand-in for the host game's IAttribute: a named kind of attribute with its default value and bounds.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	double func_111110_b(); // getDefaultValue

	double func_111109_a(double value); // clampValue
}
