/*
 * Loads the mod's settings and content and routes the FML lifecycle phases to optional
 * integrations. The constructor collects compat providers. preInit builds the content, registers
 * entities and tile entities, then loads a module for each provider whose mod is present. init,
 * postInit and serverStarting hand their event to those modules in the same order. loadConfig
 * fills the static Settings fields by reflection, and init later parses the Settings.xRay and
 * Settings.thermal strings into visor providers. The client-facing methods return the answers a
 * server without a player of its own would give.
 */
package cylatec;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cylatec.api.block.thermal.ThermalProviderBlock;
import cylatec.api.block.thermal.ThermalProviders;
import cylatec.api.block.xray.XRayProviderBlock;
import cylatec.api.block.xray.XRayProviders;
import cylatec.api.data.Beams;
import cylatec.api.data.CreditsRegistry;
import cylatec.api.data.DimensionRegistry;
import cylatec.api.data.Visors;
import cylatec.api.type.VisorType;
import cylatec.api.universe.MetroidUniverse;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;
import cylatec.compat.exnihilo.CompatProviderExNihilo;
import cylatec.compat.extendedshaders.CompatProviderExtendedShaders;
import cylatec.compat.futurecommands.CompatProviderFutureCommands;
import cylatec.compat.galacticraft.CompatProviderGalacticraftCore;
import cylatec.compat.galacticraft.CompatProviderGalacticraftPlanets;
import cylatec.compat.magicalcrops.CompatProviderMagicalCrops;
import cylatec.compat.prcompat.CompatProviderPRCompat;
import cylatec.compat.tconstruct.CompatProviderTConstruct;
import cylatec.compat.thaumcraft.CompatProviderThaumcraft;
import cylatec.dimensions.DarkConversion;
import cylatec.dimensions.DarkSkeletonConversion;
import cylatec.entity.item.EntityFallingBlock;
import cylatec.entity.item.EntityLargeEnergyRefill;
import cylatec.entity.item.EntityMetroidShip;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityPowerBombRefill;
import cylatec.entity.item.EntityRope;
import cylatec.entity.item.EntitySmallEnergyRefill;
import cylatec.entity.item.EntityUltraEnergyRefill;
import cylatec.entity.mob.EntityCacatac;
import cylatec.entity.mob.EntityPuffer;
import cylatec.entity.mob.dark.DarkBlaze;
import cylatec.entity.mob.dark.DarkCaveSpider;
import cylatec.entity.mob.dark.DarkCreeper;
import cylatec.entity.mob.dark.DarkGhast;
import cylatec.entity.mob.dark.DarkPigZombie;
import cylatec.entity.mob.dark.DarkSilverfish;
import cylatec.entity.mob.dark.DarkSkeleton;
import cylatec.entity.mob.dark.DarkSpider;
import cylatec.entity.mob.dark.DarkWitch;
import cylatec.entity.mob.dark.DarkWither;
import cylatec.entity.mob.dark.DarkWitherSkull;
import cylatec.entity.mob.dark.DarkZombie;
import cylatec.entity.mob.metroid.tallon.EntityBeamMetroid;
import cylatec.entity.mob.metroid.tallon.EntityFissionMetroid;
import cylatec.entity.mob.metroid.tallon.EntityTallonMetroid;
import cylatec.entity.projectile.EntityFireBolt;
import cylatec.entity.projectile.EntityFocusBolt;
import cylatec.entity.projectile.EntityMissile;
import cylatec.entity.projectile.EntityPulse;
import cylatec.entity.projectile.annihilator.EntityAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntityChargedAnnihilatorBolt;
import cylatec.entity.projectile.annihilator.EntitySonicBoom;
import cylatec.entity.projectile.bomb.EntityBomb;
import cylatec.entity.projectile.bomb.EntityPowerBomb;
import cylatec.entity.projectile.bomb.EntityTheronianBomb;
import cylatec.entity.projectile.dark.EntityChargedDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBolt;
import cylatec.entity.projectile.dark.EntityDarkBurst;
import cylatec.entity.projectile.hyper.EntityHyperMissile;
import cylatec.entity.projectile.hyper.EntityPhazonBeam;
import cylatec.entity.projectile.ice.EntityChargedIceBolt;
import cylatec.entity.projectile.ice.EntityIceBolt;
import cylatec.entity.projectile.ice.EntityIceMissile;
import cylatec.entity.projectile.ice.EntityIceSpreader;
import cylatec.entity.projectile.light.EntityChargedLightBolt;
import cylatec.entity.projectile.light.EntityLightBolt;
import cylatec.entity.projectile.light.EntitySunBurst;
import cylatec.entity.projectile.nova.EntityChargedNovaBolt;
import cylatec.entity.projectile.nova.EntityNovaBolt;
import cylatec.entity.projectile.plasma.EntityChargedPlasmaBolt;
import cylatec.entity.projectile.plasma.EntityFlamethrower;
import cylatec.entity.projectile.plasma.EntityPlasmaBolt;
import cylatec.entity.projectile.plasmamp3.EntityChargedPlasmaMP3Bolt;
import cylatec.entity.projectile.plasmamp3.EntityPlasmaMP3Bolt;
import cylatec.entity.projectile.power.EntityChargedPowerBolt;
import cylatec.entity.projectile.power.EntityPowerBolt;
import cylatec.entity.projectile.power.EntitySuperMissile;
import cylatec.entity.projectile.wave.EntityChargedWaveBolt;
import cylatec.entity.projectile.wave.EntityWaveBolt;
import cylatec.entity.projectile.wave.EntityWavebuster;
import cylatec.init.MC3Blocks;
import cylatec.init.MC3Dimensions;
import cylatec.init.MC3Fluids;
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityArmorStand;
import cylatec.tileentity.TileEntityBGMSetter;
import cylatec.tileentity.TileEntityBossSpawner;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.tileentity.TileEntityGenerator;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityMetroidSkull;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.tileentity.TileEntityPortalAura;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.types.beams.AnnihilatorBeamType;
import cylatec.types.beams.DarkBeamType;
import cylatec.types.beams.IceBeamType;
import cylatec.types.beams.LightBeamType;
import cylatec.types.beams.PlasmaBeamType;
import cylatec.types.beams.PowerBeamType;
import cylatec.types.beams.WaveBeamType;
import cylatec.types.visors.CombatVisorType;
import cylatec.types.visors.CommandVisorType;
import cylatec.types.visors.DarkVisorType;
import cylatec.types.visors.EchoVisorType;
import cylatec.types.visors.NightVisionVisorType;
import cylatec.types.visors.ThermalVisorType;
import cylatec.types.visors.XRayVisorType;
import cylatec.upgrades.MC3Upgrades;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityCaveSpider;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntitySilverfish;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.oredict.ShapedOreRecipe;

/**
 * Server-side proxy and the base of ClientProxy: it loads the configs into Settings, drives the
 * compat modules and answers the client-only questions as a dedicated server would.
 */
public class CommonProxy {
	/** The danger level the hazard alarm last saw. */
	public static float prevDanger;

	/** Players whose clients asked to be sent the items inside pipes. */
	public static final Set<EntityPlayerMP> sendItems = new HashSet<EntityPlayerMP>();

	/** Set in preInit; every named config lives in it. */
	public static File configDir;

	/**
	 * Static and created once with the class, so every CommonProxy instance adds this same
	 * provider object, and code outside the proxy can reach it.
	 */
	public static CompatProvider extendedShadersCompat = new CompatProviderExtendedShaders();

	/**
	 * Every candidate integration, whether or not its mod is installed; preInit filters this list
	 * by mod id.
	 */
	private final List<CompatProvider> providers = new ArrayList<CompatProvider>();

	/**
	 * One module per provider whose mod was loaded, filled only in preInit, so the later phases
	 * reach only modules created there.
	 */
	private final List<CompatModule> modules = new ArrayList<CompatModule>();

	/** Each compat provider is added here, before any of the init phases run. */
	public CommonProxy() {
		// The order of these calls is the order in which modules load in preInit and receive every
		// later phase, since both lists are ArrayLists walked in insertion order.
		addCompat(extendedShadersCompat);
		addCompat(new CompatProviderTConstruct());
		addCompat(new CompatProviderPRCompat());
		addCompat(new CompatProviderExNihilo());
		addCompat(new CompatProviderMagicalCrops());
		addCompat(new CompatProviderFutureCommands());
		addCompat(new CompatProviderGalacticraftCore());
		addCompat(new CompatProviderGalacticraftPlanets());
		addCompat(new CompatProviderThaumcraft());
	}

	/**
	 * Takes effect only before preInit runs its loop; a provider added later is never loaded.
	 * There is no duplicate check, so a provider added twice has load called twice.
	 */
	public void addCompat(CompatProvider provider) {
		providers.add(provider);
	}

	/** The config file of that name in the mod's config folder. */
	public static Configuration getConfig(String name) {
		// A new Configuration object on each call, so two calls with the same name give separate
		// objects over one file. By java.io.File rules a null configDir makes the path relative to
		// the working directory, so configDir must be set before any call.
		return new Configuration(new File(configDir, name + ".cfg"));
	}

	/** Moves a key of the old single config to its place in a new one, with a new comment. */
	public void compatRegister(Configuration main, Configuration target, String mainCategory, String targetCategory, String mainKey, String targetKey, String comment) {
		// Copies only when the old key exists and the new one is still absent, so running this on
		// every start never overwrites a value the user has since changed in the new file.
		if (main.hasKey(mainCategory, mainKey) && !target.hasKey(targetCategory, targetKey)) {
			// The same Property object is placed in the target, with its value and the new
			// comment; nothing here removes it from the old category.
			Property prop = main.getCategory(mainCategory).get(mainKey);
			prop.comment = comment;
			target.getCategory(targetCategory).put(targetKey, prop);
		}
	}

	/** The server keeps nothing of the old single config; ClientProxy moves its client keys. */
	public void loadConfigCompat(Configuration main, Configuration world, Configuration damage, Configuration mobs) {
	}

	/**
	 * Fills every Settings field from the world, damage and mobs configs, each key named as its
	 * field, with the field's value as the default.
	 */
	public void loadConfig(Configuration world, Configuration damage, Configuration mobs) {
		// Only static fields can be read with a null receiver, and a field that is not accessible
		// throws IllegalAccessException. Fields of types other than the five handled below, such
		// as long or double, are skipped without notice.
		try {
			for (Field f : Settings.class.getDeclaredFields()) {
				String name = f.getName();
				// Floats go to the damage config. A name starting with "redux" goes to [armor],
				// limited to 0 to 1, and any other float goes to [damage], limited to 0 up to
				// Float.MAX_VALUE.
				if (f.getType() == float.class) {
					// The default is the field's current value, its initializer on the first load,
					// so a freshly written file matches the code's defaults.
					float def = f.getFloat(null);
					if (name.startsWith("redux"))
						f.setFloat(null, damage.getFloat(name, "armor", def, 0F, 1F, "fraction of the damage a full suit takes off"));
					else
						f.setFloat(null, damage.getFloat(name, "damage", def, 0F, Float.MAX_VALUE, ""));
				} else if (f.getType() == int.class) {
					// Ints go to the world config. The suffix decides the category and range:
					// "...biome" goes to [biomes] with 0 to 255, "...dim" to [dimensions] with any
					// int, and anything else to [general]. endsWith is case-sensitive, so
					// "fooBiome" falls through to [general].
					int def = f.getInt(null);
					if (name.endsWith("biome"))
						f.setInt(null, world.getInt(name, "biomes", def, 0, 255, "biome ID, unused by any other biome"));
					else if (name.endsWith("dim"))
						f.setInt(null, world.getInt(name, "dimensions", def, Integer.MIN_VALUE, Integer.MAX_VALUE, "dimension ID, unused by any other dimension"));
					else
						f.setInt(null, world.getInt(name, "general", def, Integer.MIN_VALUE, Integer.MAX_VALUE, ""));
				} else if (f.getType() == boolean.class) {
					// Booleans share the world config's [general] category with the plain ints.
					f.setBoolean(null, world.getBoolean(name, "general", f.getBoolean(null), ""));
				} else if (f.getType() == List.class) {
					// Matches only fields declared exactly as List; a field typed ArrayList is
					// skipped. The elements are taken to be strings, and the field must already
					// hold a list, since its contents supply the default.
					List<String> list = (List<String>) f.get(null);
					// All list fields live in the mobs config under [mobs], keyed by field name.
					String[] values = mobs.getStringList(name, "mobs", list.toArray(new String[list.size()]), "entity names");
					// The list is refilled in place rather than replaced, so code holding the same
					// list object sees the loaded names. The field's list must therefore support
					// clear and addAll; a fixed-size list would throw here.
					list.clear();
					list.addAll(Arrays.asList(values));
				} else if (f.getType() == String[].class) {
					// String arrays go to the world config's [providers]. A null field gives an
					// empty default. init parses these entries later, so each must keep the three
					// comma-separated parts.
					f.set(null, world.getStringList(name, "providers", f.get(null) == null ? new String[0] : (String[]) f.get(null), "blocks seen through the " + name + " visor, one \"block,meta,value\" a line: meta -1 for any, value a hex colour for xRay, a temperature for thermal"));
				}
			}
		} catch (IllegalAccessException e) {
			// Rethrown unchecked, so a failure stops loading before the saves below and no config
			// file is written.
			throw new RuntimeException(e);
		}
		// Saving writes back any keys created above with their defaults, so after the first run
		// each file lists every setting of its kind.
		world.save();
		damage.save();
		mobs.save();
	}

	/** Builds the beam and visor types. */
	public void loadTypes() {
		// Each call builds new instances and replaces the static fields, so any reference taken
		// from Beams or Visors before a second call would point at the old objects.
		Beams.power = new PowerBeamType();
		Beams.wave = new WaveBeamType();
		Beams.ice = new IceBeamType();
		Beams.plasma = new PlasmaBeamType();
		Beams.dark = new DarkBeamType();
		Beams.light = new LightBeamType();
		Beams.annihilator = new AnnihilatorBeamType();

		Visors.combat = new CombatVisorType();
		Visors.night = new NightVisionVisorType();
		Visors.thermal = new ThermalVisorType();
		Visors.xray = new XRayVisorType();
		Visors.dark = new DarkVisorType();
		Visors.echo = new EchoVisorType();
		Visors.command = new CommandVisorType();
	}

	/**
	 * Achievements come first because MC3Items.init hands them to the upgrade items; the items and
	 * upgrades are set up before the entity and tile entity registries.
	 */
	public void preInit(FMLPreInitializationEvent event) {
		MC3Achievements.init();
		MC3Fluids.init();
		MC3Blocks.init();
		MC3Items.init();
		MC3Items.initMicroblocks();
		MC3Upgrades.registerUpgrades();
		registerEntities();
		registerTileEntities();
		// A provider whose mod id is not loaded never has load called and contributes no module to
		// any later phase.
		for (CompatProvider provider : providers)
			if (Loader.isModLoaded(provider.getModId()))
				modules.add(provider.load());
	}

	/** Every entity of the mod, with its tracking range, update rate and whether it sends its motion. */
	private static void registerEntities() {
		// The arguments after the name are the mod-local id, the owning mod instance, the tracking
		// range in blocks, the update interval in ticks and whether velocity is sent. The ids 0 to
		// 59 are each used once here, and a new entity needs an unused id and name.
		EntityRegistry.registerModEntity(EntityPowerBolt.class, "powerbolt", 0, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedPowerBolt.class, "chargedpowerbolt", 1, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityWaveBolt.class, "wavebolt", 2, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedWaveBolt.class, "chargedwavebolt", 3, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityIceBolt.class, "icebolt", 4, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedIceBolt.class, "chargedicebolt", 5, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityPlasmaBolt.class, "plasmabolt", 6, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedPlasmaBolt.class, "chargedplasmabolt", 7, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityDarkBolt.class, "darkbolt", 8, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedDarkBolt.class, "chargeddarkbolt", 9, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityLightBolt.class, "lightbolt", 10, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedLightBolt.class, "chargedlightbolt", 11, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityAnnihilatorBolt.class, "annihilatorbolt", 12, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedAnnihilatorBolt.class, "chargedannihilatorbolt", 13, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityPlasmaMP3Bolt.class, "plasmamp3bolt", 14, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedPlasmaMP3Bolt.class, "chargedplasmamp3bolt", 15, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityNovaBolt.class, "novabolt", 16, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityChargedNovaBolt.class, "chargednovabolt", 17, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityMissile.class, "missile", 18, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntitySuperMissile.class, "supermissile", 19, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityWavebuster.class, "wavebuster", 20, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityIceSpreader.class, "icespreader", 21, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityFlamethrower.class, "flamethrower", 22, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityDarkBurst.class, "darkburst", 23, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntitySunBurst.class, "sunburst", 24, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityPhazonBeam.class, "phazonbeam", 25, Main.instance, 64, 1, true);
		// The refill pickups update every 5 ticks instead of every tick, while keeping velocity
		// updates.
		EntityRegistry.registerModEntity(EntityMissileRefill.class, "missilerefill", 26, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntitySmallEnergyRefill.class, "smallenergyrefill", 27, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntityLargeEnergyRefill.class, "largeenergyrefill", 28, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntityUltraEnergyRefill.class, "ultraenergyrefill", 29, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntityPowerBombRefill.class, "powerbombrefill", 30, Main.instance, 64, 5, true);
		// The bombs update every 10 ticks and send no velocity; the Theronian bomb below is also
		// tracked from 160 blocks instead of 64.
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", 31, Main.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityPowerBomb.class, "powerbomb", 32, Main.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityTheronianBomb.class, "theronianbomb", 33, Main.instance, 160, 10, false);
		EntityRegistry.registerModEntity(EntityPulse.class, "pulse", 34, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityFireBolt.class, "firebolt", 35, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityFocusBolt.class, "focusbolt", 36, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntitySonicBoom.class, "sonicboom", 37, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityHyperMissile.class, "hypermissile", 38, Main.instance, 64, 1, true);
		EntityRegistry.registerModEntity(EntityIceMissile.class, "icemissile", 39, Main.instance, 64, 1, true);
		// The ship, rope and falling block share the wider 160-block range; the rope updates only
		// every 100 ticks and sends no velocity.
		EntityRegistry.registerModEntity(EntityMetroidShip.class, "ship", 40, Main.instance, 160, 1, true);
		EntityRegistry.registerModEntity(EntityRope.class, "rope", 41, Main.instance, 160, 100, false);
		EntityRegistry.registerModEntity(EntityFallingBlock.class, "fallingblock", 42, Main.instance, 160, 20, true);
		// Each mob uses an 80-block range and a 3-tick update interval, apart from the Wither
		// skull below, which updates every 10 ticks.
		EntityRegistry.registerModEntity(EntityTallonMetroid.class, "tallonmetroid", 43, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityFissionMetroid.class, "fissionmetroid", 44, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityCacatac.class, "cacatac", 45, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityPuffer.class, "puffer", 46, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkSkeleton.class, "darkSkeleton", 47, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkBlaze.class, "darkBlaze", 48, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkCaveSpider.class, "darkCaveSpider", 49, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkCreeper.class, "darkCreeper", 50, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkGhast.class, "darkGhast", 51, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkPigZombie.class, "darkPigZombie", 52, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkSilverfish.class, "darkSilverfish", 53, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkSpider.class, "darkSpider", 54, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkWitch.class, "darkWitch", 55, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkWither.class, "darkWither", 56, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(DarkWitherSkull.class, "darkWitherSkull", 57, Main.instance, 64, 10, true);
		EntityRegistry.registerModEntity(DarkZombie.class, "darkZombie", 58, Main.instance, 80, 3, true);
		EntityRegistry.registerModEntity(EntityBeamMetroid.class, "beammetroid", 59, Main.instance, 80, 3, true);

		// One spawn egg for each mob, the beam metroid once for each of its beams.
		Main.EGGS.add(new Main.EggInfo("mc3.tallonmetroid", "entity.mc3.tallonmetroid.name", 0x7FD65A, 0xB22222, new NBTTagCompound()));
		// Each egg's first string is the entity's registered name under an "mc3." prefix, followed
		// by a translation key, two colours and an NBT tag, which is empty for every mob here.
		Main.EGGS.add(new Main.EggInfo("mc3.fissionmetroid", "entity.mc3.fissionmetroid.name", 0x8E6FBF, 0xB22222, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.cacatac", "entity.mc3.cacatac.name", 0x6B8E23, 0xD2B48C, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.puffer", "entity.mc3.puffer.name", 0x9ACD32, 0x556B2F, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkSkeleton", "entity.darkSkeleton.name", 0x1B1B2F, 0xC1C1C1, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkBlaze", "entity.mc3.darkBlaze.name", 0x1B1B2F, 0xF6B201, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkCaveSpider", "entity.mc3.darkCaveSpider.name", 0x1B1B2F, 0x0C424E, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkCreeper", "entity.mc3.darkCreeper.name", 0x1B1B2F, 0x0DA70B, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkGhast", "entity.mc3.darkGhast.name", 0x1B1B2F, 0xF9F9F9, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkPigZombie", "entity.mc3.darkPigZombie.name", 0x1B1B2F, 0xEA9393, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkSilverfish", "entity.mc3.darkSilverfish.name", 0x1B1B2F, 0x6E6E6E, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkSpider", "entity.mc3.darkSpider.name", 0x1B1B2F, 0x342D27, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkWitch", "entity.mc3.darkWitch.name", 0x1B1B2F, 0x340000, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkWither", "entity.mc3.darkWither.name", 0x1B1B2F, 0x4C4C4C, new NBTTagCompound()));
		Main.EGGS.add(new Main.EggInfo("mc3.darkZombie", "entity.mc3.darkZombie.name", 0x1B1B2F, 0x00AFAF, new NBTTagCompound()));
		// beams and beamColors are parallel arrays and must keep the same length, since one index
		// reads both.
		String[] beams = { "power", "wave", "ice", "plasma" };
		int[] beamColors = { 0xE3C23D, 0x9B30FF, 0x7FD4FF, 0xFF4500 };
		for (int t = 0; t < beams.length; t++) {
			NBTTagCompound tag = new NBTTagCompound();
			// The loop index becomes the byte stored under "type", so the power egg carries 0,
			// wave 1, ice 2 and plasma 3; reordering the arrays changes which beam each egg gives.
			tag.func_74774_a("type", (byte) t);
			Main.EGGS.add(new Main.EggInfo("mc3.beammetroid", "entity.mc3.fissionmetroid." + beams[t] + ".name", beamColors[t], 0xB22222, tag));
		}
	}

	/** Every tile entity of the mod, under the name it is saved by. */
	private static void registerTileEntities() {
		// These string ids are the names the tile entities are saved under, so renaming one leaves
		// tiles already saved under the old name without a match.
		GameRegistry.registerTileEntity(TileEntityGenerator.class, "mc3.generator");
		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "mc3.energytester");
		GameRegistry.registerTileEntity(TileEntityItemPipe.class, "mc3.itempipe");
		GameRegistry.registerTileEntity(TileEntityEnergyPipe.class, "mc3.energypipe");
		GameRegistry.registerTileEntity(TileEntityBGMSetter.class, "mc3.bgmsetter");
		GameRegistry.registerTileEntity(TileEntityBossSpawner.class, "mc3.bossspawner");
		GameRegistry.registerTileEntity(TileEntityEntityTester.class, "mc3.entitytester");
		GameRegistry.registerTileEntity(TileEntityImitation.class, "mc3.imitation");
		GameRegistry.registerTileEntity(TileEntityPortalAura.class, "mc3.portalaura");
		GameRegistry.registerTileEntity(TileEntityLightAura.class, "mc3.lightaura");
		GameRegistry.registerTileEntity(TileEntityDoor.class, "mc3.door");
		GameRegistry.registerTileEntity(TileEntityDarkBeacon.class, "mc3.darkbeacon");
		GameRegistry.registerTileEntity(TileEntityMiningLaser.class, "mc3.mininglaser");
		GameRegistry.registerTileEntity(TileEntityArmorStand.class, "mc3.armorstand");
		GameRegistry.registerTileEntity(TileEntityMetroidSkull.class, "mc3.metroidskull");
		GameRegistry.registerTileEntity(TileEntityInvisiblePlatform.class, "mc3.invisibleplatform");
		GameRegistry.registerTileEntity(TileEntityHiddenPassage.class, "mc3.hiddenpassage");
	}

	/**
	 * Game events go to the Forge bus and the tick handler to the FML bus. Nothing in this class
	 * calls this method, and calling it twice registers a second copy of each handler.
	 */
	public void registerHandlers() {
		MinecraftForge.EVENT_BUS.register(new MetroidEventHandler());
		FMLCommonHandler.instance().bus().register(new MetroidTickHandler());
	}

	public void init(FMLInitializationEvent event) {
		MC3Dimensions.init();
		MetroidUniverse.init();
		ShipGuiElements.init();
		// The GUI handler is bound to the mod instance, so the mod's GUI ids open through
		// MetroidGuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(Main.instance, new MetroidGuiHandler());
		// The arm cannon is crafted, as its onCreated (the power beam's log entry and root achievement) needs.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(MC3Items.beam), " L ", "CPC", 'L', MC3Items.laserFocus, 'C', MC3Items.chozoCompound, 'P', MC3Items.powerCore));
		// Credits id "prime_1" pairs an image and a text file, both in the "mc3" resource domain.
		CreditsRegistry.register("prime_1", new CreditsRegistry.CreditsData(new ResourceLocation("mc3", "textures/gui/credits/prime_1.png"), new ResourceLocation("mc3", "texts/credits/prime_1.txt")));
		// The skeleton has its own conversion class; every other vanilla mob listed is paired
		// one-to-one with its dark counterpart by class.
		DimensionRegistry.DARKCONV.add(new DarkSkeletonConversion());
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityZombie.class, DarkZombie.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityPigZombie.class, DarkPigZombie.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityCreeper.class, DarkCreeper.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntitySpider.class, DarkSpider.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityCaveSpider.class, DarkCaveSpider.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntitySilverfish.class, DarkSilverfish.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityBlaze.class, DarkBlaze.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityGhast.class, DarkGhast.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityWitch.class, DarkWitch.class));
		DimensionRegistry.DARKCONV.add(new DarkConversion(EntityWither.class, DarkWither.class));
		// Name and class are recorded in both directions, so a new provider kind must be added to
		// both maps under the same name.
		XRayProviders.NAMETOXRAY.put("block", XRayProviderBlock.class);
		XRayProviders.XRAYTONAME.put(XRayProviderBlock.class, "block");
		ThermalProviders.NAMETOTHERMAL.put("block", ThermalProviderBlock.class);
		ThermalProviders.THERMALTONAME.put(ThermalProviderBlock.class, "block");
		// Each entry is split on commas and each part trimmed; fewer than three parts throws
		// ArrayIndexOutOfBoundsException, parts beyond the third are ignored, and a bad number
		// throws NumberFormatException, which stops init.
		for (String entry : Settings.xRay) {
			String[] parts = entry.split(",");
			// The first part is passed to Block by name; the colour is parsed in base 16 without a
			// "0x" prefix. For example, "stone, -1, FF0000" gives meta -1 and colour 0xFF0000,
			// which is 16711680; "0xFF0000" would fail to parse.
			XRayProviders.XRAY.add(new XRayProviderBlock(Block.func_149684_b(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim(), 16)));
		}
		for (String entry : Settings.thermal) {
			String[] parts = entry.split(",");
			// The third part is a decimal float here rather than hex: "stone,0,37.5" gives meta 0
			// and 37.5F.
			ThermalProviders.THERMAL.add(new ThermalProviderBlock(Block.func_149684_b(parts[0].trim()), Integer.parseInt(parts[1].trim()), Float.parseFloat(parts[2].trim())));
		}
		// Modules run after the mod's own init steps, so they already see the dimensions,
		// conversions and visor providers set up above.
		for (CompatModule module : modules)
			module.onInit(event);
	}

	public void postInit(FMLPostInitializationEvent event) {
		// Runs in the same module order as init.
		for (CompatModule module : modules)
			module.onPostInit(event);
	}

	public void serverStarting(FMLServerStartingEvent event) {
		// Runs in the same module order as the other phases.
		for (CompatModule module : modules)
			module.onServerStarting(event);
	}

	/** Every entity in every world of the server. */
	public List<Entity> getLoadedEntities() {
		// A fresh list holding references to the worlds' loaded entities at the time of the call.
		// Later spawns or removals are not reflected, and changing the list leaves the worlds
		// untouched. A running server is required.
		List<Entity> list = new ArrayList<Entity>();
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			list.addAll(world.field_72996_f);
		return list;
	}

	/** There is no player of one's own on a server. */
	public EntityPlayer getPlayer() {
		// Callers must expect null whenever this base version is in use.
		return null;
	}

	/** Without a visor of its own, a server counts every visor whose upgrade is active on the helmet. */
	public boolean isVisorActive(EntityPlayer player, String id) {
		// The armor check comes first, and && skips the upgrade lookup for any helmet that is not
		// mod armor.
		ItemStack stack = player.func_82169_q(3);
		return MetroidArmorHelper.isMetroidArmor(stack) && APIUtils.isUpgradeActive(stack, id, player);
	}

	/** A server has no visor of its own. */
	public VisorType getMode() {
		// Null means no visor is selected; isVisorActive is the per-player check that works on the
		// server.
		return null;
	}

	public String getBiomeName(String name) {
		// Looks up "biome.mc3." + name, so "tallon" becomes "biome.mc3.tallon"; StatCollector
		// returns the key itself when no translation exists.
		return StatCollector.func_74838_a("biome.mc3." + name);
	}

	/** A server plays no sound of its own. */
	public void playStaticSound(ResourceLocation sound) {
	}

	public boolean isThePlayer(EntityPlayer player) {
		// Always false, in line with getPlayer returning null: no player counts as the local one.
		return false;
	}
}
