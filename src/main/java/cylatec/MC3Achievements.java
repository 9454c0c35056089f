package cylatec;

import java.util.ArrayList;
import java.util.List;

import cylatec.utils.Constants;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

/**
 * The mod's achievements and their page. init must run before MC3Items.init, which hands them to
 * the upgrade items, so the icons are vanilla items: a chestplate for the suits, a bow for the
 * beams, an arrow for the missiles and their combos, an ender pearl for the ship and the worlds.
 * Each one is granted only once its parent is.
 */
public class MC3Achievements {
	public static Achievement powersuit, varia, gravity, phazon, dark, light, ped, hazard;
	public static Achievement powerbeam, grapple, missile, supermissile, icemissile;
	public static Achievement wavebeam, icebeam, plasmabeam, darkbeam, lightbeam, annihilatorbeam;
	public static Achievement wavebuster, icespreader, flamethrower, darkburst, sunburst, sonicboom;
	public static Achievement ship, talloniv, aether, darkaether;

	private static final List<Achievement> ALL = new ArrayList<Achievement>();

	public static void init() {
		// Suits, each upgrade needing the suit it is applied to.
		powersuit = add("powersuit", 0, 0, Items.field_151030_Z, null);
		varia = add("varia", 0, 2, Items.field_151030_Z, powersuit);
		gravity = add("gravity", -2, 4, Items.field_151030_Z, varia);
		phazon = add("phazon", -2, 6, Items.field_151030_Z, gravity);
		dark = add("dark", 0, 4, Items.field_151030_Z, varia);
		light = add("light", 0, 6, Items.field_151030_Z, dark);
		ped = add("ped", 2, 4, Items.field_151030_Z, varia);
		hazard = add("hazard", 2, 6, Items.field_151030_Z, ped);

		// The ship and the worlds it and the portals lead to.
		ship = add("ship", 0, -2, Items.field_151079_bi, powersuit);
		talloniv = add("talloniv", -2, -2, Items.field_151079_bi, ship);
		aether = add("aether", 0, -4, Items.field_151079_bi, ship);
		darkaether = add("darkaether", -2, -4, Items.field_151079_bi, aether);

		// The power beam is crafted on its own; its upgrades need it.
		powerbeam = add("powerbeam", 4, 0, Items.field_151031_f, null);
		grapple = add("grapple", 4, -2, Items.field_151031_f, powerbeam);
		missile = add("missile", 4, 2, Items.field_151032_g, powerbeam);
		supermissile = add("supermissile", 4, 4, Items.field_151032_g, missile);
		icemissile = add("icemissile", 4, 6, Items.field_151032_g, missile);

		wavebeam = add("wavebeam", 6, -4, Items.field_151031_f, powerbeam);
		icebeam = add("icebeam", 6, -2, Items.field_151031_f, powerbeam);
		plasmabeam = add("plasmabeam", 6, 0, Items.field_151031_f, powerbeam);
		darkbeam = add("darkbeam", 6, 2, Items.field_151031_f, powerbeam);
		lightbeam = add("lightbeam", 6, 4, Items.field_151031_f, powerbeam);
		annihilatorbeam = add("annihilatorbeam", 6, 6, Items.field_151031_f, lightbeam);

		// Each charge combo beside the beam it fires from.
		wavebuster = add("wavebuster", 8, -4, Items.field_151032_g, wavebeam);
		icespreader = add("icespreader", 8, -2, Items.field_151032_g, icebeam);
		flamethrower = add("flamethrower", 8, 0, Items.field_151032_g, plasmabeam);
		darkburst = add("darkburst", 8, 2, Items.field_151032_g, darkbeam);
		sunburst = add("sunburst", 8, 4, Items.field_151032_g, lightbeam);
		sonicboom = add("sonicboom", 8, 6, Items.field_151032_g, annihilatorbeam);

		AchievementPage.registerAchievementPage(new AchievementPage(Constants.MOD_ID, ALL.toArray(new Achievement[ALL.size()])));
	}

	/** Registers the achievement "achievement.mc3.name"; its text is under that key and ".desc". */
	private static Achievement add(String name, int column, int row, Item icon, Achievement parent) {
		Achievement ach = new Achievement("achievement." + Constants.MOD_ID + "." + name, Constants.MOD_ID + "." + name, column, row, icon, parent).func_75971_g();
		ALL.add(ach);
		return ach;
	}
}
