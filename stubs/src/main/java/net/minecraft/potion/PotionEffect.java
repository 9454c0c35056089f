// Stand-in for the host game's PotionEffect: a potion on an entity, its strength and the ticks it has left.
package net.minecraft.potion;

import java.util.List;

import net.minecraft.item.ItemStack;

public class PotionEffect {
	private final int potionID;
	private int duration;
	private int amplifier;
	/** The items that clear the effect when used (Forge); the host has no such use. */
	private List<ItemStack> curativeItems;

	public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
		this.potionID = id;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int func_76456_a() { // getPotionID
		return potionID;
	}

	public int func_76459_b() { // getDuration
		return duration;
	}

	public int func_76458_c() { // getAmplifier
		return amplifier;
	}

	public void setCurativeItems(List<ItemStack> items) {
		curativeItems = items;
	}

	/** A stronger effect replaces this one's strength and time; an equal one only lengthens it. */
	public void func_76452_a(PotionEffect other) { // combine
		if (other.amplifier > amplifier) {
			amplifier = other.amplifier;
			duration = other.duration;
		} else if (other.amplifier == amplifier && other.duration > duration)
			duration = other.duration;
	}

	/** Counts one tick down; false once the effect has run out. */
	public boolean func_76455_a() { // onUpdate
		return --duration > 0;
	}
}
