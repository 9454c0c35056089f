package cylatec.upgrades;

import cylatec.api.upgrades.IUpgrade;
import cylatec.api.upgrades.Upgrades;
import cylatec.init.MC3Items;

import net.minecraft.item.Item;

/**
 * Static holders for every registered upgrade. Each field stays null until registerUpgrades runs,
 * and the items it passes are whatever MC3Items holds at that moment, so the item fields need to
 * be set before the call.
 */
public class MC3Upgrades {

	//BEAMS

	//Beam upgrades
	public static IUpgrade chargeBeam;
	public static IUpgrade waveBeam;
	public static IUpgrade iceBeam;
	public static IUpgrade plasmaBeam;
	public static IUpgrade darkBeam;
	public static IUpgrade lightBeam;
	public static IUpgrade annihilatorBeam;
	public static IUpgrade plasmaBeamMP3;
	public static IUpgrade novaBeam;

	//Projectile Upgrades
	public static IUpgrade missiles;
	public static IUpgrade iceMissiles;
	public static IUpgrade hyperMissiles;
	/**
	 * Listed with the projectile upgrades but registered under the combos category.
	 */
	public static IUpgrade superMissile;

	//Combos
	public static IUpgrade waveBuster;
	public static IUpgrade iceSpreader;
	public static IUpgrade flameThrower;
	public static IUpgrade darkBurst;
	public static IUpgrade sunBurst;
	public static IUpgrade sonicBoom;

	//Other
	public static IUpgrade bombs;
	public static IUpgrade powerBombs;

	//BOOTS

	public static IUpgrade spaceJump;
	public static IUpgrade highJump;
	public static IUpgrade speedBooster;
	public static IUpgrade springBall;

	//CHESTPLATE

	public static IUpgrade screwAttack;
	public static IUpgrade morphBall;
	/**
	 * Filled from an EnergyTankUpgrade instance rather than an item-based helper, because its
	 * count and energy live on the chestplate.
	 */
	public static IUpgrade energyTanks;

	//HELMET

	public static IUpgrade nightVisionVisor;
	public static IUpgrade thermalVisor;
	public static IUpgrade xRayVisor;
	public static IUpgrade darkVisor;
	public static IUpgrade echoVisor;
	/**
	 * Filled from a CommandVisorUpgrade instance; its category key matches the other visors even
	 * though it is registered through addUpgrade.
	 */
	public static IUpgrade commandVisor;

	//SUITS

	public static IUpgrade variaSuit;
	public static IUpgrade gravitySuit;
	public static IUpgrade phazonSuit;
	public static IUpgrade darkSuit;
	public static IUpgrade lightSuit;
	public static IUpgrade pedSuit;
	public static IUpgrade hazardSuit;

	//MASTER

	public static IUpgrade grappleBeam;

	public static void registerUpgrades() {
		// Charge beam uses the overload without a category key, unlike the other beams in this
		// block; the category it ends up in is decided by Upgrades.
		MC3Upgrades.chargeBeam = Upgrades.addBeamUpgrade("chargebeam", MC3Items.chargeUpgrade, "chargebeam", "mc3.upgrade.chargebeam");
		MC3Upgrades.waveBeam = Upgrades.addBeamUpgrade("wavebeam", MC3Items.waveUpgrade, "wavebeam", "mc3.upgrade.wavebeam", "mc3.upgrade.category.beams");
		MC3Upgrades.iceBeam = Upgrades.addBeamUpgrade("icebeam", MC3Items.iceUpgrade, "icebeam", "mc3.upgrade.icebeam", "mc3.upgrade.category.beams");
		MC3Upgrades.plasmaBeam = Upgrades.addBeamUpgrade("plasmabeam", MC3Items.plasmaUpgrade, "plasmabeam", "mc3.upgrade.plasmabeam", "mc3.upgrade.category.beams");
		MC3Upgrades.darkBeam = Upgrades.addBeamUpgrade("darkbeam", MC3Items.darkUpgrade, "darkbeam", "mc3.upgrade.darkbeam", "mc3.upgrade.category.beams");
		MC3Upgrades.lightBeam = Upgrades.addBeamUpgrade("lightbeam", MC3Items.lightUpgrade, "lightbeam", "mc3.upgrade.lightbeam", "mc3.upgrade.category.beams");
		MC3Upgrades.annihilatorBeam = Upgrades.addBeamUpgrade("annihilatorbeam", MC3Items.annihilatorUpgrade, "annihilatorbeam", "mc3.upgrade.annihilatorbeam", "mc3.upgrade.category.beams");
		MC3Upgrades.plasmaBeamMP3 = Upgrades.addBeamUpgrade("plasmabeammp3", MC3Items.plasmaMP3Upgrade, "plasmabeammp3", "mc3.upgrade.plasmabeammp3", "mc3.upgrade.category.beams");
		MC3Upgrades.novaBeam = Upgrades.addBeamUpgrade("novabeam", MC3Items.novaUpgrade, "novabeam", "mc3.upgrade.novabeam", "mc3.upgrade.category.beams");
		// Missiles, and later power bombs, are registered from provider objects through addUpgrade
		// instead of the item-based helpers.
		MC3Upgrades.missiles = Upgrades.addUpgrade("missiles", new MissileUpgradeProvider());
		MC3Upgrades.iceMissiles = Upgrades.addBeamUpgrade("icemissiles", MC3Items.iceMissileUpgrade, "icemissile", "mc3.upgrade.icemissile", "mc3.upgrade.category.missiles");
		MC3Upgrades.hyperMissiles = Upgrades.addBeamUpgrade("hypermissiles", MC3Items.hyperMissileUpgrade, "hypermissile", "mc3.upgrade.hypermissile", "mc3.upgrade.category.missiles");
		// The third string does not always equal the registry id: icemissiles is registered with
		// icemissile and speedbooster with booster, so keep the two in step only where they
		// already match.
		MC3Upgrades.superMissile = Upgrades.addBeamUpgrade("supermissile", MC3Items.superMissileUpgrade, "supermissile", "mc3.upgrade.supermissile", "mc3.upgrade.category.combos");
		MC3Upgrades.waveBuster = Upgrades.addBeamUpgrade("wavebuster", MC3Items.wavebusterUpgrade, "wavebuster", "mc3.upgrade.wavebuster", "mc3.upgrade.category.combos");
		MC3Upgrades.iceSpreader = Upgrades.addBeamUpgrade("icespreader", MC3Items.iceSpreaderUpgrade, "icespreader", "mc3.upgrade.icespreader", "mc3.upgrade.category.combos");
		MC3Upgrades.flameThrower = Upgrades.addBeamUpgrade("flamethrower", MC3Items.flamethrowerUpgrade, "flamethrower", "mc3.upgrade.flamethrower", "mc3.upgrade.category.combos");
		MC3Upgrades.darkBurst = Upgrades.addBeamUpgrade("darkburst", MC3Items.darkBurstUpgrade, "darkburst", "mc3.upgrade.darkburst", "mc3.upgrade.category.combos");
		MC3Upgrades.sunBurst = Upgrades.addBeamUpgrade("sunburst", MC3Items.sunBurstUpgrade, "sunburst", "mc3.upgrade.sunburst", "mc3.upgrade.category.combos");
		MC3Upgrades.sonicBoom = Upgrades.addBeamUpgrade("sonicboom", MC3Items.sonicBoomUpgrade, "sonicboom", "mc3.upgrade.sonicboom", "mc3.upgrade.category.combos");
		// Bombs go through addBeamUpgrade but are filed under the morphball category, the same key
		// that springBall and morphBall use.
		MC3Upgrades.bombs = Upgrades.addBeamUpgrade("bombs", MC3Items.bombUpgrade, "bombs", "mc3.upgrade.bombs", "mc3.upgrade.category.morphball");
		MC3Upgrades.powerBombs = Upgrades.addUpgrade("powerbombs", new PowerBombUpgradeProvider());

		MC3Upgrades.spaceJump = Upgrades.addBootsUpgrade("spacejump", MC3Items.spaceJump, "spacejump", "mc3.upgrade.spacejump");
		MC3Upgrades.highJump = Upgrades.addBootsUpgrade("highjump", MC3Items.highJump, "highjump", "mc3.upgrade.highjump");
		MC3Upgrades.speedBooster = Upgrades.addBootsUpgrade("speedbooster", MC3Items.speedBooster, "booster", "mc3.upgrade.speedbooster");
		MC3Upgrades.springBall = Upgrades.addBootsUpgrade("springball", MC3Items.springball, "springball", "mc3.upgrade.springball", "mc3.upgrade.category.morphball");

		MC3Upgrades.screwAttack = Upgrades.addChestplateUpgrade("screwattack", MC3Items.screwAttack, "screwattack", "mc3.upgrade.screwattack");
		MC3Upgrades.morphBall = Upgrades.addChestplateUpgrade("morphball", MC3Items.morphBall, "morphball", "mc3.upgrade.morphball", "mc3.upgrade.category.morphball");
		// This is the only chestplate upgrade that does not use addChestplateUpgrade.
		MC3Upgrades.energyTanks = Upgrades.addUpgrade("energytanks", new EnergyTankUpgrade());

		MC3Upgrades.nightVisionVisor = Upgrades.addHelmetUpgrade("nightvisionvisor", MC3Items.nightVisionVisor, "nightvision", "mc3.upgrade.nightvisionvisor", "mc3.upgrade.category.visor");
		MC3Upgrades.thermalVisor = Upgrades.addHelmetUpgrade("thermalvisor", MC3Items.thermalVisor, "thermal", "mc3.upgrade.thermalvisor", "mc3.upgrade.category.visor");
		MC3Upgrades.xRayVisor = Upgrades.addHelmetUpgrade("xrayvisor", MC3Items.xRayVisor, "xray", "mc3.upgrade.xrayvisor", "mc3.upgrade.category.visor");
		MC3Upgrades.darkVisor = Upgrades.addHelmetUpgrade("darkvisor", MC3Items.darkVisor, "dark", "mc3.upgrade.darkvisor", "mc3.upgrade.category.visor");
		MC3Upgrades.echoVisor = Upgrades.addHelmetUpgrade("echovisor", MC3Items.echoVisor, "echo", "mc3.upgrade.echovisor", "mc3.upgrade.category.visor");
		MC3Upgrades.commandVisor = Upgrades.addUpgrade("commandvisor", new CommandVisorUpgrade());

		// Every array lists one suit's four pieces in the same helmet, chestplate, leggings, boots
		// order, so a given index means the same slot in every suit.
		Item[] powersuit = new Item[]{MC3Items.powerSuitHelmet, MC3Items.powerSuitChestplate, MC3Items.powerSuitLeggings, MC3Items.powerSuitBoots};
		Item[] variasuit = new Item[]{MC3Items.variaSuitHelmet, MC3Items.variaSuitChestplate, MC3Items.variaSuitLeggings, MC3Items.variaSuitBoots};
		Item[] gravitysuit = new Item[]{MC3Items.gravitySuitHelmet, MC3Items.gravitySuitChestplate, MC3Items.gravitySuitLeggings, MC3Items.gravitySuitBoots};
		Item[] phazonsuit = new Item[]{MC3Items.phazonSuitHelmet, MC3Items.phazonSuitChestplate, MC3Items.phazonSuitLeggings, MC3Items.phazonSuitBoots};
		Item[] darksuit = new Item[]{MC3Items.darkSuitHelmet, MC3Items.darkSuitChestplate, MC3Items.darkSuitLeggings, MC3Items.darkSuitBoots};
		Item[] lightsuit = new Item[]{MC3Items.lightSuitHelmet, MC3Items.lightSuitChestplate, MC3Items.lightSuitLeggings, MC3Items.lightSuitBoots};
		Item[] pedsuit = new Item[]{MC3Items.pedSuitHelmet, MC3Items.pedSuitChestplate, MC3Items.pedSuitLeggings, MC3Items.pedSuitBoots};
		Item[] hazardsuit = new Item[]{MC3Items.hazardSuitHelmet, MC3Items.hazardSuitChestplate, MC3Items.hazardSuitLeggings, MC3Items.hazardSuitBoots};
		// Each suit upgrade pairs its upgrade item with two suits, and the second is always the
		// suit the upgrade is named for. The pairs link power to varia, varia to gravity, dark and
		// ped, gravity to phazon, dark to light and ped to hazard.
		MC3Upgrades.hazardSuit = Upgrades.addSuitUpgrade("hazardsuit", MC3Items.hazardUpgrade, "mc3.upgrade.hazardsuit", pedsuit, hazardsuit);
		MC3Upgrades.pedSuit = Upgrades.addSuitUpgrade("pedsuit", MC3Items.pedUpgrade, "mc3.upgrade.pedsuit", variasuit, pedsuit);
		MC3Upgrades.lightSuit = Upgrades.addSuitUpgrade("lightsuit", MC3Items.lightSuitUpgrade, "mc3.upgrade.lightsuit", darksuit, lightsuit);
		MC3Upgrades.darkSuit = Upgrades.addSuitUpgrade("darksuit", MC3Items.darkSuitUpgrade, "mc3.upgrade.darksuit", variasuit, darksuit);
		MC3Upgrades.phazonSuit = Upgrades.addSuitUpgrade("phazonsuit", MC3Items.phazonUpgrade, "mc3.upgrade.phazonsuit", gravitysuit, phazonsuit);
		MC3Upgrades.gravitySuit = Upgrades.addSuitUpgrade("gravitysuit", MC3Items.gravityUpgrade, "mc3.upgrade.gravitysuit", variasuit, gravitysuit);
		// No suit upgrade here passes a category key; the arguments are just the id, the item, the
		// name key and the two piece arrays.
		MC3Upgrades.variaSuit = Upgrades.addSuitUpgrade("variasuit", MC3Items.variaUpgrade, "mc3.upgrade.variasuit", powersuit, variasuit);

		// Registered from a GrappleBeamUpgrade instance, whose state is a stored item stack rather
		// than anything on the armor.
		MC3Upgrades.grappleBeam = Upgrades.addUpgrade("grapplebeam", new GrappleBeamUpgrade());
	}
}
