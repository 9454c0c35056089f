// Stand-in for the host game's ItemArmor: an item worn in one armour slot, with its material's durability and enchantability.
package net.minecraft.item;

public class ItemArmor extends Item {
	private static final int[] maxDamageArray = new int[] {11, 16, 15, 13};

	public final int field_77881_a; // armorType: 0 helmet, 1 chestplate, 2 leggings, 3 boots
	public final int field_77879_b; // damageReduceAmount: the armour points the piece gives
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType) {
		this.material = material;
		this.field_77881_a = armorType;
		this.field_77879_b = material.func_78044_b(armorType);
		func_77656_e(material.func_78046_a(armorType));
		field_77777_bU = 1;
	}

	public int func_77619_b() { // getItemEnchantability
		return material.func_78045_a();
	}

	public enum ArmorMaterial {
		CLOTH(5, new int[] {1, 3, 2, 1}, 15),
		IRON(15, new int[] {2, 6, 5, 2}, 9);

		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray; // by armour type
		private final int enchantability;

		ArmorMaterial(int maxDamageFactor, int[] damageReductionAmountArray, int enchantability) {
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmountArray = damageReductionAmountArray;
			this.enchantability = enchantability;
		}

		public int func_78046_a(int armorType) { // getDurability
			return maxDamageArray[armorType] * maxDamageFactor;
		}

		public int func_78044_b(int armorType) { // getDamageReductionAmount
			return damageReductionAmountArray[armorType];
		}

		public int func_78045_a() { // getEnchantability
			return enchantability;
		}
	}
}
