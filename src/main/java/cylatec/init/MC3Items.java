/*
 * Creates the mod's items, names each one and registers it with Forge's GameRegistry through
 * addItem, and keeps each in a public static field that other code reads. init builds them in an
 * order where later constructors take earlier fields as arguments. The SuitModelUpgrade calls
 * receive armor pieces made above them, so moving a suit below its upgrade would hand that upgrade
 * null. After the items exist, init binds a dispenser behavior to the mob egg and fills the mod's
 * creative tabs from the same fields. initMicroblocks separately registers one factory for the two
 * pipe part names with the multipart library.
 */
package cylatec.init;

import codechicken.multipart.JItemMultiPart;
import codechicken.multipart.MultiPartRegistry;

import cpw.mods.fml.common.registry.GameRegistry;

import cylatec.MC3Achievements;
import cylatec.Settings;
import cylatec.api.MC3CreativeTabs;
import cylatec.armor.DarkSuit;
import cylatec.armor.GMFCPrime2Suit;
import cylatec.armor.GravitySuit;
import cylatec.armor.HazardSuit;
import cylatec.armor.LightSuit;
import cylatec.armor.PEDSuit;
import cylatec.armor.PhazonSuit;
import cylatec.armor.PowerSuit;
import cylatec.armor.VariaSuit;
import cylatec.armor.ZeroSuit;
import cylatec.items.Beam;
import cylatec.items.BeamUpgrade;
import cylatec.items.BootsUpgrade;
import cylatec.items.CMAMAR;
import cylatec.items.ChestplateUpgrade;
import cylatec.items.ChozoArtifact;
import cylatec.items.DoorLock;
import cylatec.items.DoorShield;
import cylatec.items.EnergySabre;
import cylatec.items.EnergyTank;
import cylatec.items.FocusBeam;
import cylatec.items.GFGun;
import cylatec.items.GrappleBeam;
import cylatec.items.HelmetUpgrade;
import cylatec.items.ItemBeaconPayment;
import cylatec.items.ItemLegacy;
import cylatec.items.ItemMaterial;
import cylatec.items.ItemRope;
import cylatec.items.LargeEnergy;
import cylatec.items.LegacyCrystalFocus;
import cylatec.items.Missile;
import cylatec.items.MissileExpansion;
import cylatec.items.MissileUpgrade;
import cylatec.items.MobEgg;
import cylatec.items.OmniUpgrade;
import cylatec.items.PowerBomb;
import cylatec.items.PowerBombExpansion;
import cylatec.items.PowerBombUpgrade;
import cylatec.items.Ship;
import cylatec.items.SmallEnergy;
import cylatec.items.SuitModelUpgrade;
import cylatec.items.UltraEnergy;
import cylatec.items.UpgradeRemover;
import cylatec.items.XRayTuner;
import cylatec.multipart.ItemPartEnergyPipe;
import cylatec.multipart.ItemPartItemPipe;
import cylatec.multipart.PipePartFactory;

import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSimpleFoiled;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.util.EnumHelper;

/**
 * The class is used only through static state. Every field starts as null and stays null until
 * init assigns it, so code that reads a field before init has run gets null.
 */
public class MC3Items
{
	/**
	 * Armor fields go helmet, chestplate, leggings, boots, matching the 0 to 3 index the suit
	 * constructors receive in init. The zero suit has no helmet field, and its pieces are built
	 * with indices 1 to 3 only.
	 */
	public static Item zeroSuitChestplate, zeroSuitLeggings, zeroSuitBoots;
	public static Item powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots;
	public static Item variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots;
	public static Item gravitySuitHelmet, gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots;
	public static Item phazonSuitHelmet, phazonSuitChestplate, phazonSuitLeggings, phazonSuitBoots;
	public static Item darkSuitHelmet, darkSuitChestplate, darkSuitLeggings, darkSuitBoots;
	public static Item lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots;
	public static Item pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots;
	public static Item hazardSuitHelmet, hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots;
	public static Item gfmcp2SuitHelmet, gfmcp2SuitChestplate, gfmcp2SuitLeggings, gfmcp2SuitBoots;
	
	public static Item chozoCompound, redChozoCompound, orangeChozoCompound, purpleChozoCompound;
	public static Item powerCore, gravitationalAnomaly;
	public static Item laserFocus, darkCrystal, lightCrystal;
	public static Item bendeziumIngot;
	public static Item xrayTuner;
	public static Item legacyCircuit, legacyCrystalFocus, legacyGravityDisruptor, legacyHeatShield;
	public static Item legacyPowerCore, legacyPurifier, legacyRedstoneCapacitor;

	public static Item nightVisionVisor, thermalVisor, xRayVisor, darkVisor, echoVisor;
	public static Item spaceJump, morphBall, screwAttack;
	public static Item variaUpgrade, gravityUpgrade, phazonUpgrade, darkSuitUpgrade, lightSuitUpgrade, pedUpgrade, hazardUpgrade;
	public static Item bombUpgrade, powerBombUpgrade;
	public static Item chargeUpgrade, waveUpgrade, iceUpgrade, plasmaUpgrade, darkUpgrade, lightUpgrade, annihilatorUpgrade, plasmaMP3Upgrade, novaUpgrade;
	public static Item missileUpgrade, iceMissileUpgrade, hyperMissileUpgrade, superMissileUpgrade;
	public static Item wavebusterUpgrade, iceSpreaderUpgrade, flamethrowerUpgrade, darkBurstUpgrade, sunBurstUpgrade, sonicBoomUpgrade;
	public static Item missileExpansion, powerBombExpansion, energyTank, omniUpgrade;
	public static Item springball, highJump, speedBooster;
	public static Item doorshield, chozoartifact;
	/**
	 * beam and grappleBeam are typed with their own classes rather than Item. This works because
	 * addItem returns the type it is given, so callers can use Beam and GrappleBeam members
	 * without a cast.
	 */
	public static Beam beam;
	public static Item sabre, cmamar, focusbeam, gfGun;
	public static GrappleBeam grappleBeam;
	
	public static Item missile, powerBomb;
	public static Item smallEnergy, largeEnergy, ultraEnergy;
	
	public static Item ship, engine, thruster, landinggear, cockpit;
	public static Item doorlock;
	
	public static Item skull;
	
	public static Item darkNetherStar;
	
	public static Item rope;
	
	public static Item mobEgg;
	
	/**
	 * Typed with the multipart library's item class. The matching part names are registered
	 * separately by initMicroblocks, not by init.
	 */
	public static JItemMultiPart partItemPipe, partEnergyPipe;

	/**
	 * Runs in three stages: create and register items, bind the dispenser behavior, then fill the
	 * creative tabs. The last two stages read the fields, so they must stay below every assignment
	 * they use.
	 */
	public static void init()
	{
		//Misc
		zeroSuitChestplate = addItem(new ZeroSuit(1), "zerosuitchestplate");
		// ZeroSuit takes only the armor index and starts at 1 for the chestplate, so no index 0
		// piece is made for it, unlike the four-piece suits below.
		zeroSuitLeggings = addItem(new ZeroSuit(2), "zerosuitleggings");
		zeroSuitBoots = addItem(new ZeroSuit(3), "zerosuitboots");
		// All four GMFCPrime2Suit pieces receive the same Settings.reduxGFMCP2 flag, so one
		// setting configures the whole suit. Every suit below follows this pattern with its own
		// redux flag.
		gfmcp2SuitHelmet = addItem(new GMFCPrime2Suit(0, Settings.reduxGFMCP2), "gfmcp2suithelmet");
		gfmcp2SuitChestplate = addItem(new GMFCPrime2Suit(1, Settings.reduxGFMCP2), "gfmcp2suitchestplate");
		gfmcp2SuitLeggings = addItem(new GMFCPrime2Suit(2, Settings.reduxGFMCP2), "gfmcp2suitleggings");
		gfmcp2SuitBoots = addItem(new GMFCPrime2Suit(3, Settings.reduxGFMCP2), "gfmcp2suitboots");
		
		//Suits
		powerSuitHelmet = addItem(new PowerSuit(0, Settings.reduxPower), "powersuithelmet");
		// Suits must be built before the SuitModelUpgrade calls further down, because those
		// constructors take these fields as arguments. Built after them, the upgrades would
		// receive null.
		powerSuitChestplate = addItem(new PowerSuit(1, Settings.reduxPower), "powersuitchestplate");
		powerSuitLeggings = addItem(new PowerSuit(2, Settings.reduxPower), "powersuitleggings");
		powerSuitBoots = addItem(new PowerSuit(3, Settings.reduxPower), "powersuitboots");
		variaSuitHelmet = addItem(new VariaSuit(0, Settings.reduxVaria), "variasuithelmet");
		variaSuitChestplate = addItem(new VariaSuit(1, Settings.reduxVaria), "variasuitchestplate");
		variaSuitLeggings = addItem(new VariaSuit(2, Settings.reduxVaria), "variasuitleggings");
		variaSuitBoots = addItem(new VariaSuit(3, Settings.reduxVaria), "variasuitboots");
		gravitySuitHelmet = addItem(new GravitySuit(0, Settings.reduxGravity), "gravitysuithelmet");
		gravitySuitChestplate = addItem(new GravitySuit(1, Settings.reduxGravity), "gravitysuitchestplate");
		gravitySuitLeggings = addItem(new GravitySuit(2, Settings.reduxGravity), "gravitysuitleggings");
		gravitySuitBoots = addItem(new GravitySuit(3, Settings.reduxGravity), "gravitysuitboots");
		phazonSuitHelmet = addItem(new PhazonSuit(0, Settings.reduxPhazon), "phazonsuithelmet");
		phazonSuitChestplate = addItem(new PhazonSuit(1, Settings.reduxPhazon), "phazonsuitchestplate");
		phazonSuitLeggings = addItem(new PhazonSuit(2, Settings.reduxPhazon), "phazonsuitleggings");
		phazonSuitBoots = addItem(new PhazonSuit(3, Settings.reduxPhazon), "phazonsuitboots");
		darkSuitHelmet = addItem(new DarkSuit(0, Settings.reduxDark), "darksuithelmet");
		darkSuitChestplate = addItem(new DarkSuit(1, Settings.reduxDark), "darksuitchestplate");
		darkSuitLeggings = addItem(new DarkSuit(2, Settings.reduxDark), "darksuitleggings");
		darkSuitBoots = addItem(new DarkSuit(3, Settings.reduxDark), "darksuitboots");
		lightSuitHelmet = addItem(new LightSuit(0, Settings.reduxLight), "lightsuithelmet");
		lightSuitChestplate = addItem(new LightSuit(1, Settings.reduxLight), "lightsuitchestplate");
		lightSuitLeggings = addItem(new LightSuit(2, Settings.reduxLight), "lightsuitleggings");
		lightSuitBoots = addItem(new LightSuit(3, Settings.reduxLight), "lightsuitboots");
		pedSuitHelmet = addItem(new PEDSuit(0, Settings.reduxPED), "pedsuithelmet");
		pedSuitChestplate = addItem(new PEDSuit(1, Settings.reduxPED), "pedsuitchestplate");
		pedSuitLeggings = addItem(new PEDSuit(2, Settings.reduxPED), "pedsuitleggings");
		pedSuitBoots = addItem(new PEDSuit(3, Settings.reduxPED), "pedsuitboots");
		hazardSuitHelmet = addItem(new HazardSuit(0, Settings.reduxHazard), "hazardsuithelmet");
		hazardSuitChestplate = addItem(new HazardSuit(1, Settings.reduxHazard), "hazardsuitchestplate");
		hazardSuitLeggings = addItem(new HazardSuit(2, Settings.reduxHazard), "hazardsuitleggings");
		hazardSuitBoots = addItem(new HazardSuit(3, Settings.reduxHazard), "hazardsuitboots");
		
		//Materials
		chozoCompound = addItem(new ItemBeaconPayment("mc3:chozo_compound"), "chozocompound");
		// The texture path and the registry name are separate strings and need not match. For
		// example, "mc3:chozo_compound" pairs with the registry name "chozocompound".
		redChozoCompound = addItem(new ItemBeaconPayment("mc3:red_chozo_compound"), "redchozocompound");
		orangeChozoCompound = addItem(new ItemBeaconPayment("mc3:orange_chozo_compound"), "orangechozocompound");
		purpleChozoCompound = addItem(new ItemBeaconPayment("mc3:purple_chozo_compound"), "purplechozocompound");
		powerCore = addItem(new ItemMaterial("mc3:powercore"), "powercore");
		gravitationalAnomaly = addItem(new ItemMaterial("mc3:gravitational_anomaly"),"gravitationalanomaly");
		laserFocus = addItem(new ItemMaterial("mc3:laser_focus"), "laserfocus");
		// The crystals and the ingot use ItemBeaconPayment like the compounds, while powerCore,
		// gravitationalAnomaly and laserFocus use ItemMaterial. Only the class differs; the naming
		// pattern is the same.
		darkCrystal = addItem(new ItemBeaconPayment("mc3:darkcrystal"), "darkcrystal");
		lightCrystal = addItem(new ItemBeaconPayment("mc3:lightcrystal"), "lightcrystal");
		bendeziumIngot = addItem(new ItemBeaconPayment("mc3:bendezium_ingot"), "bendeziumingot");
		xrayTuner = addItem(new XRayTuner(), "xraytuner");
		
		//Legacy Upgrades
		legacyCircuit = addItem(new ItemLegacy("mc3:legacy_circuit"), "legacycircuit");
		// legacyCrystalFocus is the only legacy item built from its own class with no texture
		// argument. The rest share ItemLegacy with a texture path.
		legacyCrystalFocus = addItem(new LegacyCrystalFocus(), "legacycrystalfocus");
		legacyGravityDisruptor = addItem(new ItemLegacy("mc3:legacy_gravitydisruptor"), "legacygravitydisruptor");
		legacyHeatShield = addItem(new ItemLegacy("mc3:legacy_heatshield"), "legacyheatshield");
		legacyPowerCore = addItem(new ItemLegacy("mc3:legacy_powercore"), "legacypowercore");
		legacyPurifier = addItem(new ItemLegacy("mc3:legacy_purifier"), "legacypurifier");
		legacyRedstoneCapacitor = addItem(new ItemLegacy("mc3:legacy_redstonecapacitor"), "legacyredstonecapacitor");
		
		//Armor Upgrades
		nightVisionVisor = addItem(new HelmetUpgrade("nightvision", "lore.mc3.upgrade.night", "night_vision_visor", "inventory.upgrades.nightvisor", new String[0], new String[]{"lore.mc3.suit.helmet"}, null), "nightvisionvisor");
		thermalVisor = addItem(new HelmetUpgrade("thermal", "lore.mc3.upgrade.thermal", "thermal_visor", "inventory.upgrades.thermalvisor", new String[0], new String[]{"lore.mc3.suit.helmet"}, null), "thermalvisor");
		xRayVisor = addItem(new HelmetUpgrade("xray", "lore.mc3.upgrade.xray", "xray_visor", "inventory.upgrades.xrayvisor", new String[0], new String[]{"lore.mc3.suit.helmet"}, null), "xrayvisor");
		darkVisor = addItem(new HelmetUpgrade("dark", "lore.mc3.upgrade.darkv", "dark_visor", "inventory.upgrades.darkvisor", new String[0], new String[]{"lore.mc3.suit.helmet"}, null), "darkvisor");
		echoVisor = addItem(new HelmetUpgrade("echo", "lore.mc3.upgrade.echo", "echo_visor", "inventory.upgrades.echovisor", new String[0], new String[]{"lore.mc3.suit.helmet"}, null), "echovisor");
		
		// Each boots upgrade lists "lore.mc3.suit.boots" except springball. Springball lists
		// "lore.mc3.ball" even though it is built as a BootsUpgrade.
		highJump = addItem(new BootsUpgrade("highjump", "lore.mc3.upgrade.jump", "high_jump", "inventory.upgrades.highjump", new String[0], new String[]{"lore.mc3.suit.boots"}, null), "highjump");
		spaceJump = addItem(new BootsUpgrade("spacejump", "lore.mc3.upgrade.space", "space_jump", "inventory.upgrades.spacejump", new String[0], new String[]{"lore.mc3.suit.boots"}, null), "spacejump");
		speedBooster = addItem(new BootsUpgrade("booster", "lore.mc3.upgrade.speed", "speed_booster", "inventory.upgrades.speedbooster", new String[0], new String[]{"lore.mc3.suit.boots"}, null), "speedbooster");
		springball = addItem(new BootsUpgrade("springball", "lore.mc3.upgrade.springball", "springball", "inventory.upgrades.springball", new String[0], new String[]{"lore.mc3.ball"}, null), "springball");
		
		screwAttack = addItem(new ChestplateUpgrade("screwattack", "lore.mc3.upgrade.screw", "screw_attack", "inventory.upgrades.screwattack", new String[0], new String[]{"lore.mc3.suit.chestplate"}, null), "screwattack");
		// morphBall's inventory key sits under "inventory.morphball" rather than
		// "inventory.upgrades", the same prefix bombUpgrade uses further down.
		morphBall = addItem(new ChestplateUpgrade("morphball", "lore.mc3.upgrade.ball", "morph_ball_upgrade", "inventory.morphball.morphball", new String[0], new String[]{"lore.mc3.suit.chestplate"}, null), "morphball");
		
		energyTank = addItem(new EnergyTank(), "energytank");
		// SuitModelUpgrade takes four pieces of the starting suit (boots first), then four pieces
		// of the resulting suit. After those come lore, texture and inventory keys, a lore key
		// naming the starting suit, and an achievement. Here the power suit pieces lead to the
		// varia pieces.
		variaUpgrade = addItem(new SuitModelUpgrade(powerSuitBoots, powerSuitLeggings, powerSuitChestplate, powerSuitHelmet, variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, "lore.mc3.upgrade.varia", "varia_suit_upgrade", "inventory.suits.varia", "lore.mc3.suit.power", MC3Achievements.varia), "variaupgrade");
		// The arguments chain the suits: power to varia, varia to gravity, gravity to phazon,
		// varia also to dark and to ped, dark to light, and ped to hazard. Each step's source
		// fields are already set by the suit block above.
		gravityUpgrade = addItem(new SuitModelUpgrade(variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, gravitySuitBoots, gravitySuitLeggings, gravitySuitChestplate, gravitySuitHelmet, "lore.mc3.upgrade.gravity", "gravity_suit_upgrade", "inventory.suits.gravity", "lore.mc3.suit.varia", MC3Achievements.gravity), "gravityupgrade");
		phazonUpgrade = addItem(new SuitModelUpgrade(gravitySuitBoots, gravitySuitLeggings, gravitySuitChestplate, gravitySuitHelmet, phazonSuitBoots, phazonSuitLeggings, phazonSuitChestplate, phazonSuitHelmet, "lore.mc3.upgrade.phazon", "phazon_suit_upgrade", "inventory.suits.phazon", "lore.mc3.suit.gravity", MC3Achievements.phazon), "phazonupgrade");
		darkSuitUpgrade = addItem(new SuitModelUpgrade(variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, darkSuitBoots, darkSuitLeggings, darkSuitChestplate, darkSuitHelmet, "lore.mc3.upgrade.darksuit", "dark_suit_upgrade", "inventory.suits.dark", "lore.mc3.suit.varia", MC3Achievements.dark), "darksuitupgrade");
		lightSuitUpgrade = addItem(new SuitModelUpgrade(darkSuitBoots, darkSuitLeggings, darkSuitChestplate, darkSuitHelmet, lightSuitBoots, lightSuitLeggings, lightSuitChestplate, lightSuitHelmet, "lore.mc3.upgrade.lightsuit", "light_suit_upgrade", "inventory.suits.light", "lore.mc3.suit.dark", MC3Achievements.light), "lightsuitupgrade");
		pedUpgrade = addItem(new SuitModelUpgrade(variaSuitBoots, variaSuitLeggings, variaSuitChestplate, variaSuitHelmet, pedSuitBoots, pedSuitLeggings, pedSuitChestplate, pedSuitHelmet, "lore.mc3.upgrade.ped", "ped_suit_upgrade", "inventory.suits.ped", "lore.mc3.suit.varia", MC3Achievements.ped), "pedupgrade");
		hazardUpgrade = addItem(new SuitModelUpgrade(pedSuitBoots, pedSuitLeggings, pedSuitChestplate, pedSuitHelmet, hazardSuitBoots, hazardSuitLeggings, hazardSuitChestplate, hazardSuitHelmet, "lore.mc3.upgrade.hazard", "hazard_suit_upgrade", "inventory.suits.hazard", "lore.mc3.suit.ped", MC3Achievements.hazard), "hazardupgrade");

		// bombUpgrade is a BeamUpgrade, not a ChestplateUpgrade like morphBall, and its single
		// lore key is the power beam's.
		bombUpgrade = addItem(new BeamUpgrade("bombs", "lore.mc3.upgrade.bombs", "bomb_upgrade", "inventory.morphball.bomb",       new String[0],         new String[]{"lore.mc3.beam.power"}, null), "bombupgrade");
		powerBombUpgrade = addItem(new PowerBombUpgrade(), "powerbombupgrade");

		// The single beam upgrades pass an empty id array and the one key "lore.mc3.beam.power".
		// Of charge through light, only chargeUpgrade has a null achievement.
		chargeUpgrade = addItem(new BeamUpgrade("chargebeam",   "lore.mc3.upgrade.charge",    "charge_beam",            "inventory.beams.charge",         new String[0],       new String[]             {                                           "lore.mc3.beam.power" }, null), "chargeupgrade");
		waveUpgrade = addItem(new BeamUpgrade("wavebeam",       "lore.mc3.upgrade.wave",      "wave_beam_upgrade",      "inventory.beams.wave",           new String[0],       new String[]             {                                           "lore.mc3.beam.power"}, MC3Achievements.wavebeam), "waveupgrade");
		iceUpgrade = addItem(new BeamUpgrade("icebeam",         "lore.mc3.upgrade.ice",       "ice_beam_upgrade",       "inventory.beams.ice",            new String[0],       new String[]            {                                            "lore.mc3.beam.power"}, MC3Achievements.icebeam), "iceupgrade");
		plasmaUpgrade = addItem(new BeamUpgrade("plasmabeam",   "lore.mc3.upgrade.plasma",    "plasma_beam_upgrade",    "inventory.beams.plasma",         new String[0],       new String[]             {                                          "lore.mc3.beam.power"}, MC3Achievements.plasmabeam), "plasmaupgrade");
		darkUpgrade = addItem(new BeamUpgrade("darkbeam",       "lore.mc3.upgrade.dark",      "dark_beam_upgrade",      "inventory.beams.dark",           new String[0],       new String[]             {                                              "lore.mc3.beam.power"}, MC3Achievements.darkbeam), "darkupgrade");
		lightUpgrade = addItem(new BeamUpgrade("lightbeam",     "lore.mc3.upgrade.light",     "light_beam_upgrade",     "inventory.beams.light",          new String[0],       new String[]             {                                             "lore.mc3.beam.power"}, MC3Achievements.lightbeam), "lightupgrade");
		// annihilatorUpgrade lists "darkbeam" and "lightbeam", the ids given to darkUpgrade and
		// lightUpgrade, with one lore key per id. So here the two arrays are the same length,
		// unlike the single beam upgrades, whose id list is empty but whose lore list has one
		// entry.
		annihilatorUpgrade = addItem(new BeamUpgrade("annihilatorbeam", "lore.mc3.upgrade.annihilator", "annihilator_beam_upgrade", "inventory.beams.annihilator",     new String[]{"darkbeam", "lightbeam"}, new String[]{ "lore.mc3.beam.dark",  "lore.mc3.beam.light"}, MC3Achievements.annihilatorbeam), "annihilatorupgrade");
		plasmaMP3Upgrade = addItem(new BeamUpgrade("plasmabeammp3",  "lore.mc3.upgrade.plasmamp3",  "plasma_beam_upgrade_mp3",      "inventory.beams.plasmamp3",       new String[0],       new String[]             {                                              "lore.mc3.beam.power"}, null), "plasmamp3upgrade");
		// novaUpgrade lists "plasmabeammp3", the id of plasmaMP3Upgrade on the line above. Neither
		// of the two has an achievement.
		novaUpgrade = addItem(new BeamUpgrade("novabeam",       "lore.mc3.upgrade.nova",      "nova_beam_upgrade",      "inventory.beams.nova",         new String[]{"plasmabeammp3"},       new String[]{"lore.mc3.beam.plasmamp3"}, null), "novaupgrade");
		
		missileUpgrade = addItem(new MissileUpgrade(), "missileupgrade");
		// "missile" appears in the id arrays of the missile and combo upgrades but is not the
		// first argument of any BeamUpgrade built here. missileUpgrade comes from its own class
		// with no arguments. hyperMissileUpgrade, on the next line, passes
		// MC3Achievements.missile.
		iceMissileUpgrade = addItem(new BeamUpgrade("icemissile", "lore.mc3.upgrade.icemissiles", "ice_missile_upgrade", "inventory.upgrades.icemissile",       new String[]     { "missile"  },new String[] {    "lore.mc3.missiles"}, MC3Achievements.icemissile), "icemissileupgrade");
		hyperMissileUpgrade = addItem(new BeamUpgrade("hypermissile", "lore.mc3.upgrade.hypermissiles", "hyper_missile_upgrade", "inventory.hypermode.hypermissile",       new String[]     { "missile"  },new String[] {    "lore.mc3.missiles"}, MC3Achievements.missile), "hypermissileupgrade");

		// The combos list "chargebeam" first and "missile" last, with a beam id between them when
		// there is one; supermissile has none. The lore array matches the id array one for one:
		// wavebuster's ids "chargebeam", "wavebeam", "missile" pair with the charge, wave and
		// missile lore keys.
		superMissileUpgrade = addItem(new BeamUpgrade("supermissile", "lore.mc3.upgrade.combo.power", "super_missile_upgrade", "inventory.chargecombos.supermissile",    new String[]     { "chargebeam",         "missile"}, new String[] {   "lore.mc3.beam.charge",     "lore.mc3.missiles"}, MC3Achievements.supermissile), "supermissileupgrade");
		wavebusterUpgrade = addItem(new BeamUpgrade("wavebuster", "lore.mc3.upgrade.combo.wave", "wavebuster_upgrade", "inventory.chargecombos.wavebuster",    new String[] { "chargebeam", "wavebeam", "missile"}, new String[] {   "lore.mc3.beam.charge", "lore.mc3.beam.wave",   "lore.mc3.missiles"}, MC3Achievements.wavebuster), "wavebusterupgrade");
		iceSpreaderUpgrade = addItem(new BeamUpgrade("icespreader", "lore.mc3.upgrade.combo.ice", "ice_spreader_upgrade", "inventory.chargecombos.icespreader",    new String[]  { "chargebeam",  "icebeam",  "missile"}, new String[] {   "lore.mc3.beam.charge",  "lore.mc3.beam.ice",    "lore.mc3.missiles"}, MC3Achievements.icespreader), "icespreaderupgrade");
		flamethrowerUpgrade = addItem(new BeamUpgrade("flamethrower", "lore.mc3.upgrade.combo.plasma", "flamethrower_upgrade", "inventory.chargecombos.flamethrower",    new String[] { "chargebeam",  "plasmabeam", "missile"}, new String[] {   "lore.mc3.beam.charge",  "lore.mc3.beam.plasma",    "lore.mc3.missiles"}, MC3Achievements.flamethrower), "flamethrowerupgrade");
		darkBurstUpgrade = addItem(new BeamUpgrade("darkburst", "lore.mc3.upgrade.combo.dark", "dark_burst_upgrade", "inventory.chargecombos.darkburst",          new String[]   { "chargebeam",  "darkbeam", "missile"}, new String[] {   "lore.mc3.beam.charge", "lore.mc3.beam.dark" ,  "lore.mc3.missiles"}, MC3Achievements.darkburst), "darkburstupgrade");
		sunBurstUpgrade = addItem(new BeamUpgrade("sunburst", "lore.mc3.upgrade.combo.light", "sun_burst_upgrade", "inventory.chargecombos.sunburst",             new String[]  { "chargebeam",  "lightbeam", "missile"}, new String[] {   "lore.mc3.beam.charge", "lore.mc3.beam.light" ,  "lore.mc3.missiles"}, MC3Achievements.sunburst), "sunburstupgrade");
		// sonicBoomUpgrade lists "annihilatorbeam", whose own upgrade lists "darkbeam" and
		// "lightbeam", so the id chain here runs two levels deep.
		sonicBoomUpgrade = addItem(new BeamUpgrade("sonicboom", "lore.mc3.upgrade.combo.annihilator", "sonic_boom_upgrade", "inventory.chargecombos.sonicboom",    new String[] { "chargebeam", "annihilatorbeam", "missile"}, new String[] { "lore.mc3.beam.charge", "lore.mc3.beam.annihilator",  "lore.mc3.missiles"}, MC3Achievements.sonicboom), "sonicboomupgrade");

		missileExpansion = addItem(new MissileExpansion(), "missileexpansion");
		powerBombExpansion = addItem(new PowerBombExpansion(), "powerbombexpansion");
		omniUpgrade = addItem(new OmniUpgrade(), "omniupgrade");
		
		//Doors
		doorshield = addItem(new DoorShield(), "shield");
		chozoartifact = addItem(new ChozoArtifact(), "artifact");
		
		//Beams
		beam = addItem(new Beam(), "beam");
		
		// EnumHelper adds an Item.ToolMaterial constant named "Bendezium" at runtime. The numbers
		// follow Forge's parameter order: harvest level, max uses, efficiency, damage,
		// enchantability. The material is a local used only by the sabre on the next line.
		Item.ToolMaterial bendezium = EnumHelper.addToolMaterial("Bendezium", 4, 0, 12, 16, 8);
		sabre = addItem(new EnergySabre(bendezium), "energysabre");
		cmamar = addItem(new CMAMAR(), "cmamar");
		focusbeam = addItem(new FocusBeam(), "focusbeam");
		
		//Refills
		missile = addItem(new Missile(), "missilerefill");
		powerBomb = addItem(new PowerBomb(), "powerbombrefill");
		
		smallEnergy = addItem(new SmallEnergy(), "smallenergy");
		largeEnergy = addItem(new LargeEnergy(), "largeenergy");
		ultraEnergy = addItem(new UltraEnergy(), "ultraenergy");
		
		//Ships
		cockpit = addItem(new ItemMaterial("mc3:ship_cockpit"), "shipcockpit");
		// The ship parts share ItemMaterial with the other materials. They later go into the
		// materials tab, while ship itself goes into the upgrades tab.
		engine = addItem(new ItemMaterial("mc3:ship_engine"), "shipengine");
		landinggear = addItem(new ItemMaterial("mc3:ship_landing_gear"), "shiplandinggear");
		thruster = addItem(new ItemMaterial("mc3:ship_thruster"), "shipthruster");
		ship = addItem(new Ship(), "ship");

		doorlock = addItem(new DoorLock(), "doorlock");

		gfGun = addItem(new GFGun(), "gfgun");

		grappleBeam = addItem(new GrappleBeam(), "grapple_beam");

		// ItemSimpleFoiled is a vanilla item class. The chained call applies the
		// "mc3:dark_nether_star" path and returns Item, which addItem accepts with T inferred as
		// Item.
		darkNetherStar = addItem(new ItemSimpleFoiled().func_111206_d("mc3:dark_nether_star"), "darknetherstar");
		
		rope = addItem(new ItemRope(), "rope");
		
		// "mobEgg" is the only mixed-case registry name here. This instance is also the key the
		// dispenser behavior below is bound to, and the base of the summon tab's tagged stack.
		mobEgg = addItem(new MobEgg(), "mobEgg");
		
		// The pipe items register as "mc3partitempipe" and "mc3partenergypipe", while
		// initMicroblocks registers the part names "mc3.itempipe" and "mc3.energypipe". The two
		// sets of names are kept apart.
		partItemPipe = addItem(new ItemPartItemPipe(), "mc3partitempipe");
		partEnergyPipe = addItem(new ItemPartEnergyPipe(), "mc3partenergypipe");
		
		// UpgradeRemover is registered but not kept in a field, so nothing later in this class,
		// including the tab setup, refers to it again.
		addItem(new UpgradeRemover(), "upgraderemover");
		
		// dispensers spawn the creature stored in the mob egg in front of them
		BlockDispenser.field_149943_a.func_82595_a(mobEgg, new BehaviorDefaultDispenseItem()
		{
			// The override receives the dispenser's block source and the stack being dispensed,
			// and returns what the dispenser keeps in that slot.
			@Override
			public ItemStack func_82487_b(IBlockSource source, ItemStack stack)
			{
				// Only the facing's x and z offsets are used below. For a facing straight up or
				// down, the spawn point therefore stays at the source's own x and z.
				EnumFacing enumfacing = BlockDispenser.func_149937_b(source.func_82620_h());
				double d0 = source.func_82615_a() + (double)enumfacing.func_82601_c();
				// y is the source's y plus 0.2, added in float and then widened, and no facing
				// offset is applied to it. Example: a source at (10.5, 64.5, 20.5) with facing
				// offsets x 1 and z 0 gives a spawn point of (11.5, 64.7, 20.5).
				double d1 = (double)((float)source.func_82622_e() + 0.2F);
				double d2 = source.func_82616_c() + (double)enumfacing.func_82599_e();
				// spawnCreature receives the world from the source and the whole stack, so what
				// appears is decided from the stack rather than by the dispenser.
				MobEgg.spawnCreature(source.func_82618_k(), stack, d0, d1, d2);
				// spawnCreature's result is not checked, so one egg is used up on every dispense
				// that reaches this line. The same stack object is returned, so the dispenser
				// keeps the remainder.
				stack.func_77979_a(1);
				return stack;
			}
		});
		
		// Each tab gets one entry through setItem before its list. In every tab but the summon
		// one, that item is also in its own addItems list, as powerSuitHelmet is here.
		MC3CreativeTabs.MetroidCubedSuits.setItem(powerSuitHelmet);
		MC3CreativeTabs.MetroidCubedSuits.addItems(zeroSuitChestplate, zeroSuitLeggings, zeroSuitBoots, powerSuitHelmet, powerSuitChestplate, powerSuitLeggings, powerSuitBoots, variaSuitHelmet, variaSuitChestplate, variaSuitLeggings, variaSuitBoots, gravitySuitHelmet, gravitySuitChestplate, gravitySuitLeggings, gravitySuitBoots, phazonSuitHelmet, phazonSuitChestplate, phazonSuitLeggings, phazonSuitBoots, darkSuitHelmet, darkSuitChestplate, darkSuitLeggings, darkSuitBoots, lightSuitHelmet, lightSuitChestplate, lightSuitLeggings, lightSuitBoots, pedSuitHelmet, pedSuitChestplate, pedSuitLeggings, pedSuitBoots, hazardSuitHelmet, hazardSuitChestplate, hazardSuitLeggings, hazardSuitBoots, gfmcp2SuitHelmet, gfmcp2SuitChestplate, gfmcp2SuitLeggings, gfmcp2SuitBoots);
		MC3CreativeTabs.MetroidCubedWeapons.setItem(beam);
		// cmamar, focusbeam and doorlock are created in init but are not listed in any tab.
		MC3CreativeTabs.MetroidCubedWeapons.addItems(gfGun, beam, grappleBeam, sabre);
		MC3CreativeTabs.MetroidCubedUpgrades.setItem(variaUpgrade);
		// The upgrades list also holds ship and does not follow the creation order of the fields
		// above.
		MC3CreativeTabs.MetroidCubedUpgrades.addItems(chargeUpgrade, missileUpgrade, iceMissileUpgrade, superMissileUpgrade, 
		waveUpgrade, iceUpgrade, plasmaUpgrade, darkUpgrade, lightUpgrade, annihilatorUpgrade, plasmaMP3Upgrade, novaUpgrade,
		wavebusterUpgrade, iceSpreaderUpgrade, flamethrowerUpgrade, darkBurstUpgrade, sunBurstUpgrade, sonicBoomUpgrade, hyperMissileUpgrade,
		nightVisionVisor, thermalVisor, xRayVisor, darkVisor, echoVisor, ship,
		morphBall, bombUpgrade, springball, powerBombUpgrade, speedBooster, highJump, spaceJump, screwAttack,
		variaUpgrade, gravityUpgrade, phazonUpgrade, darkSuitUpgrade, lightSuitUpgrade, pedUpgrade, hazardUpgrade,
		energyTank, missileExpansion, powerBombExpansion, omniUpgrade);
		MC3CreativeTabs.MetroidCubedMaterials.setItem(chozoCompound);
		// The materials list mixes the ship parts and darkNetherStar in with the compounds, while
		// the legacy items get a tab of their own further down.
		MC3CreativeTabs.MetroidCubedMaterials.addItems(chozoCompound, redChozoCompound, orangeChozoCompound, purpleChozoCompound, bendeziumIngot, darkCrystal, lightCrystal, powerCore, gravitationalAnomaly, laserFocus, xrayTuner, engine, thruster, landinggear, cockpit, darkNetherStar);
		MC3CreativeTabs.MetroidCubedItems.setItem(chozoartifact);
		MC3CreativeTabs.MetroidCubedItems.addItems(doorshield, chozoartifact); 
		MC3CreativeTabs.MetroidCubedDecor.setItem(rope);
		MC3CreativeTabs.MetroidCubedDecor.addItems(rope, partItemPipe, partEnergyPipe);
		
		// The summon tab's setItem gets an ItemStack instead of a bare item. It is a mob egg stack
		// carrying int tags "primary" set to 0xFFFFFF and "secondary" set to 0x000000. Only
		// setItem sees this tagged stack; addItems on the next lines receives the plain mobEgg
		// item.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("primary", 0xFFFFFF);
		tag.func_74768_a("secondary", 0x000000);
		ItemStack stack = new ItemStack(mobEgg);
		// The compound becomes the stack's tag after both values are written, so the stack carries
		// both keys when the tab receives it.
		stack.func_77982_d(tag);

		MC3CreativeTabs.MetroidCubedSummon.setItem(stack);
		MC3CreativeTabs.MetroidCubedSummon.addItems(mobEgg, missile, powerBomb, smallEnergy, largeEnergy, ultraEnergy);

		MC3CreativeTabs.MetroidCubedLegacy.setItem(legacyPowerCore);
		MC3CreativeTabs.MetroidCubedLegacy.addItems(legacyCircuit, legacyCrystalFocus, legacyGravityDisruptor, legacyHeatShield, legacyPowerCore, legacyPurifier, legacyRedstoneCapacitor);
	}
	
	/**
	 * Registers a single PipePartFactory with the multipart library for both part names, so that
	 * one factory is asked for either pipe part by name. init does not call this, so it has to be
	 * invoked on its own.
	 */
	public static void initMicroblocks()
	{
		MultiPartRegistry.registerParts(new PipePartFactory(), new String[] {"mc3.itempipe", "mc3.energypipe"});
	}
	
	/**
	 * Names the item, registers it with GameRegistry under that same string, and returns the same
	 * object typed as it was passed in. A call can therefore be assigned straight to a Beam,
	 * GrappleBeam or JItemMultiPart field. Example: "gfgun" becomes both the gun's name and its
	 * registry name.
	 */
	public static <T extends Item> T addItem(T item, String name)
	{
		item.func_77655_b(name);
		GameRegistry.registerItem(item, name);
		return item;
	}
	
}
