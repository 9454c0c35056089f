// Stand-in for Forge's ISpecialArmor: armour that decides its own absorption; only what the mod calls, and the player's armour step that asks it.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ISpecialArmor {
	ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage, int slot);

	int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot);

	void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot);

	class ArmorProperties implements Comparable<ArmorProperties> {
		public int Priority;
		public int AbsorbMax;
		public double AbsorbRatio;
		public int Slot;

		public ArmorProperties(int priority, double ratio, int max) {
			Priority = priority;
			AbsorbRatio = ratio;
			AbsorbMax = max;
		}

		public int compareTo(ArmorProperties o) { // higher priority first
			return o.Priority - Priority;
		}

		/**
		 * ApplyArmor: what is left of the damage after the worn ISpecialArmor pieces took their
		 * part. Each piece gives its properties for the hit; by priority, highest first, each group
		 * takes its ratios of what is left (a piece no more than its AbsorbMax, counted in 25ths of
		 * a health point as armour durability is; the group's ratios scaled down to a whole when
		 * they pass it), and each piece is told what it took (damageArmor, at least 1).
		 */
		public static float ApplyArmor(EntityLivingBase entity, ItemStack[] inventory, DamageSource source, double damage) {
			List<ArmorProperties> props = new ArrayList<ArmorProperties>();
			for (int slot = 0; slot < inventory.length; slot++)
				if (inventory[slot] != null && inventory[slot].func_77973_b() instanceof ISpecialArmor) {
					ArmorProperties p = ((ISpecialArmor) inventory[slot].func_77973_b()).getProperties(entity, inventory[slot], source, damage, slot);
					ArmorProperties copy = new ArmorProperties(p.Priority, p.AbsorbRatio, p.AbsorbMax);
					copy.Slot = slot;
					props.add(copy);
				}
			Collections.sort(props);
			for (int from = 0; from < props.size() && damage > 0;) {
				int to = from;
				while (to < props.size() && props.get(to).Priority == props.get(from).Priority)
					to++;
				double total = 0;
				for (ArmorProperties p : props.subList(from, to))
					total += p.AbsorbRatio;
				double taken = 0;
				for (ArmorProperties p : props.subList(from, to)) {
					double absorb = Math.min(damage * p.AbsorbRatio / Math.max(1D, total), p.AbsorbMax / 25D);
					if (absorb > 0) {
						ItemStack stack = inventory[p.Slot];
						((ISpecialArmor) stack.func_77973_b()).damageArmor(entity, stack, source, Math.max(1, (int) absorb), p.Slot);
						if (stack.field_77994_a <= 0)
							inventory[p.Slot] = null;
					}
					taken += absorb;
				}
				damage -= taken;
				from = to;
			}
			return (float) Math.max(0D, damage);
		}
	}
}
