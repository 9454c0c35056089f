// Stand-in for the host game's AttributeModifier: an amount added to an attribute by operation 0 (add), 1 (add times base) or 2 (multiply).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
	private final UUID id;
	private final String name;
	private final double amount;
	private final int operation;
	private boolean saved = true;

	public AttributeModifier(UUID id, String name, double amount, int operation) {
		this.id = id;
		this.name = name;
		this.amount = amount;
		this.operation = operation;
	}

	public UUID func_111167_a() { // getID
		return id;
	}

	public int func_111169_c() { // getOperation
		return operation;
	}

	public double func_111164_d() { // getAmount
		return amount;
	}

	/** Whether the modifier is written with the entity; the host writes no attributes. */
	public AttributeModifier func_111168_a(boolean saved) { // setSaved
		this.saved = saved;
		return this;
	}

	public String toString() {
		return name + " " + operation + " " + amount;
	}
}
