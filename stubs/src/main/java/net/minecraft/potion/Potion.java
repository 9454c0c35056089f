// Stand-in for the host game's Potion: the kinds of potion effect, by id.
package net.minecraft.potion;

public class Potion {
	public static final Potion[] field_76425_a = new Potion[32]; // potionTypes, by id
	public static final Potion field_76424_c = new Potion(1).func_76390_b("potion.moveSpeed"); // moveSpeed
	public static final Potion field_76421_d = new Potion(2).func_76390_b("potion.moveSlowdown"); // moveSlowdown
	public static final Potion field_76422_e = new Potion(3).func_76390_b("potion.digSpeed"); // digSpeed
	public static final Potion field_76420_g = new Potion(5).func_76390_b("potion.damageBoost"); // damageBoost
	public static final Potion field_76430_j = new Potion(8).func_76390_b("potion.jump"); // jump
	public static final Potion field_76431_k = new Potion(9).func_76390_b("potion.confusion"); // confusion
	public static final Potion field_76428_l = new Potion(10).func_76390_b("potion.regeneration"); // regeneration
	public static final Potion field_76429_m = new Potion(11).func_76390_b("potion.resistance"); // resistance
	public static final Potion field_76426_n = new Potion(12).func_76390_b("potion.fireResistance"); // fireResistance
	public static final Potion field_76427_o = new Potion(13).func_76390_b("potion.waterBreathing"); // waterBreathing
	public static final Potion field_76436_u = new Potion(19).func_76390_b("potion.poison"); // poison

	public final int field_76415_H; // id

	protected Potion(int id) {
		field_76415_H = id;
		field_76425_a[id] = this;
	}

	public int func_76396_c() { // getId
		return field_76415_H;
	}

	private String name = "";

	public Potion func_76390_b(String name) { // setPotionName
		this.name = name;
		return this;
	}

	public String func_76393_a() { // getName: the translation key
		return name;
	}
}
