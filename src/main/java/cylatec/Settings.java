/*
 * Holds the tunable numbers and lists the rest of the program reads as shared global defaults:
 * damage per weapon and hazard, dimension and biome ids, a few player limits and multipliers, and
 * mob-name lists. Every field is static and none is final, so any code can overwrite a value at
 * run time, and readers see whatever was last written. No method exists here; each default is set
 * by its initializer when the class loads.
 */
package cylatec;

import java.util.ArrayList;
import java.util.List;

public class Settings {
	/**
	 * Damage amounts come in per-beam groups of normal, charged and combo, except the two beams
	 * after the annihilator and the weapons below them, which have fewer or a single value.
	 */
	public static float powerBeamDamage = 2F;
	public static float powerBeamChargedDamage = 12F;
	public static float powerBeamComboDamage = 30F;
	public static float waveBeamDamage = 3F;
	public static float waveBeamChargedDamage = 13F;
	public static float waveBeamComboDamage = 0.25F;
	public static float iceBeamDamage = 2F;
	public static float iceBeamChargedDamage = 9F;
	public static float iceBeamComboDamage = 30F;
	public static float plasmaBeamDamage = 4F;
	public static float plasmaBeamChargedDamage = 15F;
	public static float plasmaBeamComboDamage = 0.5F;
	public static float darkBeamDamage = 3F;
	public static float darkBeamChargedDamage = 15F;
	public static float darkBeamComboDamage = 0.25F;
	public static float lightBeamDamage = 3F;
	public static float lightBeamChargedDamage = 4F;
	public static float lightBeamComboDamage = 20F;
	public static float annihilatorBeamDamage = 5F;
	public static float annihilatorBeamChargedDamage = 20F;
	public static float annihilatorBeamComboDamage = 40F;
	public static float plasmaMP3BeamDamage = 3F;
	public static float plasmaMP3BeamChargedDamage = 10F;
	public static float novaBeamDamage = 4F;
	public static float novaBeamChargedDamage = 16F;
	public static float missileDamage = 12F;
	public static float hyperBeamDamage = 10F;
	public static float hyperMissileDamage = 30F;
	public static float powerBombDamage = 5F;
	public static float screwAttackDamage = 2.5F;
	public static float speedBoosterDamage = 1F;
	public static float darkWaterDamage = 0.2F;
	public static float liquidPhazonDamage = 2.5F;
	public static float phazonOreDamage = 1F;
	public static float redPhazonDamage = 1.5F;
	public static float darkAetherDamage = 0.05F;
	public static float netherDamage = 0.25F;
	public static float safeZoneDamage = 0.5F;

	/**
	 * ShipGuiElements passes the first two ids as the target dimensions of its planets, so
	 * changing them changes where ship travel sends a player.
	 */
	public static int tallonivdim = 2;
	public static int aetherdim = 3;
	public static int darkaetherdim = 4;

	/**
	 * Biome ids are plain ints with no check here, so two settings given the same number would not
	 * be caught in this class.
	 */
	public static int tallonivbiome = 50;
	public static int chozoruinsbiome = 51;
	public static int phendranabiome = 52;
	public static int darkaetherbiome = 53;
	public static int darkagonbiome = 54;
	public static int aetherbiome = 55;
	public static int agonbiome = 56;
	public static int torvusbiome = 57;
	public static int darktorvusbiome = 58;
	public static int sanctuarybiome = 59;
	public static int inghivebiome = 60;

	public static int radarR = 24;
	public static int radarD = 12;

	public static int maxJumps = -1;

	/**
	 * Like every field here it is a static float, so the value in force is the last one any code
	 * assigned.
	 */
	public static float playerDamageMultiplier = 5F;

	public static boolean legacycrafting = false;

	/**
	 * Nine float settings share this one declaration, each with its own initial value.
	 */
	public static float reduxGFMCP2 = 0.6F, reduxPower = 0.8F, reduxVaria = 0.85F, reduxGravity = 0.9F, reduxPhazon = 0.95F, reduxDark = 0.9F, reduxLight = 0.95F, reduxPED = 0.9F, reduxHazard = 0.95F;

	/**
	 * Each list starts empty and mutable, so entries exist only once other code adds them.
	 */
	public static List<String> nethermobs = new ArrayList<String>();
	public static List<String> darkaethermobs = new ArrayList<String>();
	public static List<String> darkmobs = new ArrayList<String>();
	public static List<String> lightmobs = new ArrayList<String>();
	public static List<String> icemobs = new ArrayList<String>();
	public static List<String> firemobs = new ArrayList<String>();
	/**
	 * These two arrays have no initializer and stay null until code in this package assigns them.
	 */
	static String[] xRay;
	static String[] thermal;
}
