/*
 * Supplies the client-only side of the mod's proxy: it extends CommonProxy with rendering, audio,
 * key handling, client settings and lookups on the local player. preInit calls the superclass,
 * registers the renderers, then installs a resource reload listener, the Zero Suit model, the
 * music ticker, the JLayer hook and the sphere OBJ model. loadTypes creates the beam and visor
 * type objects and seeds MetroidClientEventHandler's current and previous visor with the combat
 * visor. loadConfigCompat and loadConfig fill ClientSettings from the "client" configuration, and
 * init checks installed mod versions and prunes serverMods. The remaining overrides answer player,
 * entity and visor queries through the Minecraft client and MetroidClientEventHandler.visormode.
 */
package cylatec.client;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javazoom.jl.decoder.JavaLayerUtils;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.Settings;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.client.shaders.Static;
import cylatec.api.data.Beams;
import cylatec.api.data.Visors;
import cylatec.api.type.VisorType;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.armor.ZeroSuit;
import cylatec.client.audio.JLayerHook;
import cylatec.client.audio.MusicTickerMetroid;
import cylatec.client.audio.StaticSound;
import cylatec.client.models.armor.ModelDarkSuit;
import cylatec.client.models.armor.ModelGFMCPrime2;
import cylatec.client.models.armor.ModelHazardSuit;
import cylatec.client.models.armor.ModelLightSuit;
import cylatec.client.models.armor.ModelPEDSuit;
import cylatec.client.models.armor.ModelPowerSuit;
import cylatec.client.models.armor.ModelVariaSuit;
import cylatec.client.models.armor.ModelVariaSuitMH;
import cylatec.client.models.armor.ModelZeroSuit;
import cylatec.client.renderers.block.RenderCipherTotemBase;
import cylatec.client.renderers.block.RenderDarkBeacon;
import cylatec.client.renderers.block.RenderDoor;
import cylatec.client.renderers.block.RenderGrappleHookMP1;
import cylatec.client.renderers.block.RenderMC3Stairs;
import cylatec.client.renderers.block.RenderPipe;
import cylatec.client.renderers.block.RenderSpiderRail;
import cylatec.client.renderers.entity.RenderFallingBlock;
import cylatec.client.renderers.entity.RenderRefill;
import cylatec.client.renderers.entity.RenderRope;
import cylatec.client.renderers.entity.RenderShip;
import cylatec.client.renderers.entity.mob.RenderCacatac;
import cylatec.client.renderers.entity.mob.RenderMetroid;
import cylatec.client.renderers.entity.mob.RenderPuffer;
import cylatec.client.renderers.entity.mob.dark.RenderDarkBlaze;
import cylatec.client.renderers.entity.mob.dark.RenderDarkCaveSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkCreeper;
import cylatec.client.renderers.entity.mob.dark.RenderDarkGhast;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSilverfish;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSkeleton;
import cylatec.client.renderers.entity.mob.dark.RenderDarkSpider;
import cylatec.client.renderers.entity.mob.dark.RenderDarkWitch;
import cylatec.client.renderers.entity.mob.dark.RenderDarkWither;
import cylatec.client.renderers.entity.mob.dark.RenderDarkZombie;
import cylatec.client.renderers.entity.projectile.RenderFireBolt;
import cylatec.client.renderers.entity.projectile.RenderFocusBolt;
import cylatec.client.renderers.entity.projectile.RenderMissile;
import cylatec.client.renderers.entity.projectile.RenderPulse;
import cylatec.client.renderers.entity.projectile.annihilator.RenderAnnihilatorBolt;
import cylatec.client.renderers.entity.projectile.annihilator.RenderChargedAnnihilatorBolt;
import cylatec.client.renderers.entity.projectile.annihilator.RenderSonicBoom;
import cylatec.client.renderers.entity.projectile.bomb.RenderBomb;
import cylatec.client.renderers.entity.projectile.bomb.RenderPowerBomb;
import cylatec.client.renderers.entity.projectile.bomb.RenderTheronianBomb;
import cylatec.client.renderers.entity.projectile.dark.RenderChargedDarkBolt;
import cylatec.client.renderers.entity.projectile.dark.RenderDarkBolt;
import cylatec.client.renderers.entity.projectile.dark.RenderDarkBurst;
import cylatec.client.renderers.entity.projectile.hyper.RenderHyperMissile;
import cylatec.client.renderers.entity.projectile.hyper.RenderPhazonBeam;
import cylatec.client.renderers.entity.projectile.ice.RenderChargedIceBolt;
import cylatec.client.renderers.entity.projectile.ice.RenderIceBolt;
import cylatec.client.renderers.entity.projectile.ice.RenderIceMissile;
import cylatec.client.renderers.entity.projectile.ice.RenderIceSpreader;
import cylatec.client.renderers.entity.projectile.light.RenderChargedLightBolt;
import cylatec.client.renderers.entity.projectile.light.RenderLightBolt;
import cylatec.client.renderers.entity.projectile.light.RenderSunBurst;
import cylatec.client.renderers.entity.projectile.nova.RenderChargedNovaBolt;
import cylatec.client.renderers.entity.projectile.nova.RenderNovaBolt;
import cylatec.client.renderers.entity.projectile.plasma.RenderChargedPlasmaBolt;
import cylatec.client.renderers.entity.projectile.plasma.RenderFlamethrower;
import cylatec.client.renderers.entity.projectile.plasma.RenderPlasmaBolt;
import cylatec.client.renderers.entity.projectile.plasmamp3.RenderChargedPlasmaMP3Bolt;
import cylatec.client.renderers.entity.projectile.plasmamp3.RenderPlasmaMP3Bolt;
import cylatec.client.renderers.entity.projectile.power.RenderChargedPowerBolt;
import cylatec.client.renderers.entity.projectile.power.RenderPowerBolt;
import cylatec.client.renderers.entity.projectile.wave.RenderChargedWaveBolt;
import cylatec.client.renderers.entity.projectile.wave.RenderWaveBolt;
import cylatec.client.renderers.entity.projectile.wave.RenderWavebuster;
import cylatec.client.renderers.item.BeamRenderer;
import cylatec.client.renderers.item.GFGunRenderer;
import cylatec.client.renderers.item.ItemRendererArmorStand;
import cylatec.client.renderers.item.MetroidSkullRenderer;
import cylatec.client.renderers.item.RenderEnergySabre;
import cylatec.client.renderers.item.RenderGrappleBeam;
import cylatec.client.renderers.item.RenderPipePart;
import cylatec.client.renderers.tileentity.RenderDarkWitherSkull;
import cylatec.client.renderers.tileentity.TileEntityArmorStandRenderer;
import cylatec.client.renderers.tileentity.TileEntityBasicImitationRenderer;
import cylatec.client.renderers.tileentity.TileEntityDarkBeaconRenderer;
import cylatec.client.renderers.tileentity.TileEntityDoorRenderer;
import cylatec.client.renderers.tileentity.TileEntityHiddenPassageRenderer;
import cylatec.client.renderers.tileentity.TileEntityInvisiblePlatformRenderer;
import cylatec.client.renderers.tileentity.TileEntityItemPipeRenderer;
import cylatec.client.renderers.tileentity.TileEntityLightAuraRenderer;
import cylatec.client.renderers.tileentity.TileEntityMetroidSkullRenderer;
import cylatec.client.renderers.tileentity.TileEntityMiningLaserRenderer;
import cylatec.client.renderers.tileentity.TileEntityPortalAuraRenderer;
import cylatec.compat.waila.CompatProviderWaila;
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
import cylatec.init.MC3Items;
import cylatec.tileentity.TileEntityArmorStand;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityMetroidSkull;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.tileentity.TileEntityPortalAura;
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
import cylatec.utils.OBJModel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.resources.IReloadableResourceManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;

/**
 * SideOnly(Side.CLIENT) makes FML strip this class on a dedicated server, so its members can
 * freely touch client-only classes such as Minecraft, RenderingRegistry and MinecraftForgeClient.
 */
@SideOnly(Side.CLIENT)
public class ClientProxy extends CommonProxy {

	/**
	 * A plain ModelBiped shared through a static field; it is a separate object from
	 * ZeroSuit.model, which preInit sets to a ModelZeroSuit.
	 */
	public static final ModelBiped ZEROSUIT = new ModelBiped();

	/**
	 * Each armor model below is built once when the class initialises and held in a static final
	 * field, so every caller that reaches it through ClientProxy renders with that one instance.
	 */
	public static final ModelGFMCPrime2 gfmcp2 = new ModelGFMCPrime2();

	public static final ModelPowerSuit power = new ModelPowerSuit();

	public static final ModelVariaSuit varia = new ModelVariaSuit();

	public static final ModelVariaSuitMH variaMH = new ModelVariaSuitMH();

	public static final ModelDarkSuit dark = new ModelDarkSuit();

	public static final ModelLightSuit light = new ModelLightSuit();

	public static final ModelPEDSuit ped = new ModelPEDSuit();

	public static final ModelHazardSuit hazard = new ModelHazardSuit();

	public static final ModelNoArmor noarmor = new ModelNoArmor();

	/**
	 * Stays null until preInit stores whatever OBJModel.tryLoadModel returns for
	 * models/geosphere.obj in the mc3 domain.
	 */
	public static OBJModel sphere;

	/**
	 * registerRenderers assigns the very instance it binds to TileEntityDoor, so other code can
	 * reach the live door renderer through this field; it is null before preInit.
	 */
	public static TileEntityDoorRenderer doorRenderer;

	/**
	 * Both loadConfigCompat and loadConfig reassign this from getConfig("client") before reading
	 * or registering keys, and both save it when done.
	 */
	public static Configuration clientConfig;

	/**
	 * Maps mod id to expected version string; init removes each entry whose installed mod reports
	 * exactly that version, so after init only listed mods that are absent or at another version
	 * remain. For example, TConstruct installed at its listed build is removed, while any other
	 * build leaves the entry in place.
	 */
	public static final Map<String, String> serverMods = new HashMap();
	static {
		// Keys must equal ModContainer.getModId() and values must equal getVersion() character for
		// character, build suffixes included, because init compares them with equals.
		serverMods.put("Mantle", "1.7.10-0.3.2.jenkins191");
		serverMods.put("TConstruct", "1.7.10-1.8.8.build988");
		serverMods.put("GalacticraftCore", "3.0.12");
		serverMods.put("GalacticraftMars", "3.0.12");
	}

	/**
	 * Passes a CompatProviderWaila to the inherited addCompat as soon as the proxy is constructed,
	 * which is before any of the lifecycle methods below run.
	 */
	public ClientProxy() {
		addCompat(new CompatProviderWaila());

	}

	/**
	 * The event handler goes on the Forge event bus and the tick handler on the FML bus, because
	 * tick events in this Forge line are posted on the FML bus; swapping them would leave the
	 * handlers never called.
	 */
	@Override
	public void registerHandlers() {
		MinecraftForge.EVENT_BUS.register(new MetroidClientEventHandler());
		FMLCommonHandler.instance().bus().register(new MetroidClientTickHandler());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		super.preInit(event);
		// registerRenderers reads fields of MC3Items and MC3Blocks, so those must already be set
		// when it runs; super.preInit is the only step ahead of it here. The reload listener
		// registered next is a new ReloadListener, separate from the handler objects registered in
		// registerHandlers.
		this.registerRenderers();

		((IReloadableResourceManager)Minecraft.func_71410_x().func_110442_L()).func_110542_a(new MetroidClientEventHandler.ReloadListener());

		ZeroSuit.model = new ModelZeroSuit(); // Model for Zero Suit, called directly because this needs to load client side only.

		// The music selector replaces the game's music ticker.
		Minecraft.func_71410_x().field_147126_aw = new MusicTickerMetroid(Minecraft.func_71410_x());

		// load the jLayer JavaSound Hook
		JavaLayerUtils.setHook(new JLayerHook());

		// Loaded after the other client hooks; sphere keeps the returned value as is, with no null
		// check here.
		sphere = OBJModel.tryLoadModel(new ResourceLocation("mc3", "models/geosphere.obj"));
	}

	/**
	 * Builds the beam and visor type objects for the client, passing false to every constructor,
	 * and stores them in the static fields of Beams and Visors for shared lookup.
	 */
	@Override
	public void loadTypes() {
		Beams.power = new PowerBeamType(false);
		Beams.wave = new WaveBeamType(false);
		Beams.ice = new IceBeamType(false);
		Beams.plasma = new PlasmaBeamType(false);
		Beams.dark = new DarkBeamType(false);
		Beams.light = new LightBeamType(false);
		Beams.annihilator = new AnnihilatorBeamType(false);

		// One CombatVisorType object is stored in Visors.combat and in both visormode fields, so
		// current and previous visor start as the same reference; getMode and isVisorActive for
		// the local player therefore see the combat visor until the event handler changes
		// visormode.
		CombatVisorType type = new CombatVisorType(false);
		Visors.combat =type;
		MetroidClientEventHandler.prevvisormode = type;
		MetroidClientEventHandler.visormode = type;

		// Reading Static.INSTANCE forces the Static class to initialise here, after the combat
		// visor and before the other visors are created; the getClass() result is discarded.
		Static.INSTANCE.getClass();
		Visors.night = new NightVisionVisorType(false);
		Visors.thermal = new ThermalVisorType(false);
		Visors.xray = new XRayVisorType(false);
		Visors.dark = new DarkVisorType(false);
		Visors.echo = new EchoVisorType(false);
		Visors.command = new CommandVisorType(false);
	}

	/**
	 * Each compatRegister call pairs an entry in main's "options" category with a key in a named
	 * category of the client config, for example HUDdefault with the "enabled" key under "HUD"
	 * that loadConfig later reads. The rescale, server_button, server_ip, menu_music and
	 * preloaded_buffers keys have no pairing here.
	 */
	@Override
	public void loadConfigCompat(Configuration main,Configuration world,Configuration damage,Configuration mobs) {
		super.loadConfigCompat(main,world, damage, mobs);
		// Assigned before the compatRegister calls so they receive the client config rather than a
		// null; loadConfig makes the same getConfig("client") call again.
		clientConfig = this.getConfig("client");
		this.compatRegister(main,clientConfig,"options","HUD","HUDdefault", "enabled", "render the helmet HUD.");
		this.compatRegister(main,clientConfig,"options","HUD","HUD Opacity", "opacity", "opacity of the HUD.");
		this.compatRegister(main,clientConfig,"options","HUD","HUDradar", "radar", "render the HUD Radar.");
		this.compatRegister(main,clientConfig,"options","HUD","radar width", "width", "width of the HUD Radar.");
		this.compatRegister(main,clientConfig,"options","armor_models","usemodels", "enabled", "use custom armor models.");
		this.compatRegister(main,clientConfig,"options","armor_models","variamodel", "hq_models", "use the Varia/Gravity/Phazon Suit model created by Pixel_Crafter.");
		this.compatRegister(main,clientConfig,"options","misc", "BeamSwap", "swap_beam_functions", "swap the functions of use/attack for the beam.");
		this.compatRegister(main,clientConfig,"options","misc", "p2icon", "prime_2_icon", "use the Metroid Prime 2 powerbeam icon.");
		this.compatRegister(main,clientConfig,"options","misc", "PipeItems", "render_pipe_items", "render items in pipes.");
		clientConfig.save();
	}

	/**
	 * super.loadConfig runs first so the world, damage and mob settings are loaded before the
	 * client values are read and before the radar values are copied from Settings at the end. Each
	 * getter returns the stored value or creates the key with the default shown.
	 */
	@Override
	public void loadConfig(Configuration world,Configuration damage,Configuration mobs) {
		super.loadConfig(world, damage, mobs);
		clientConfig = this.getConfig("client");
		ClientSettings.renderHUD = clientConfig.getBoolean("enabled", "HUD", true, "render the helmet HUD.");
		ClientSettings.rescaleHUD = clientConfig.getBoolean("rescale", "HUD", true, "stretch the HUD to fit the screen");
		// HUD opacity defaults to 0.5 and is bounded to 0.0 through 1.0.
		ClientSettings.hudopa = clientConfig.getFloat("opacity", "HUD", 0.5F, 0.0F, 1.0F, "opacity of the HUD.");
		ClientSettings.renderRadar = clientConfig.getBoolean("radar", "HUD", true, "render the HUD radar.");
		// Radar width defaults to 15 and is bounded to 1 through 30.
		ClientSettings.radarW = clientConfig.getInt("width", "HUD", 15, 1, 30, "width of the HUD radar.");
		ClientSettings.useModels = clientConfig.getBoolean("enabled", "armor_models", true, "use custom armor models.");
		ClientSettings.useVariaModelMH = clientConfig.getBoolean("hq_models", "armor_models", false, "use the Varia/Gravity/Phazon Suit model created by Pixel_Crafter.");
		ClientSettings.beamSwap = clientConfig.getBoolean("swap_beam_functions", "misc", false, "swap the functions of use/attack for the beam.");
		ClientSettings.p2icon = clientConfig.getBoolean("prime_2_icon", "misc", false, "use the Metroid Prime 2 powerbeam icon.");
		ClientSettings.renderItems = clientConfig.getBoolean("render_pipe_items", "misc", true, "render items in pipes.");

		ClientSettings.serverButton = clientConfig.getBoolean("server_button", "misc", true, "show the public server button on the main menu.");
		// Read as a plain string; nothing in this method parses or checks the host or port.
		ClientSettings.serverIp = clientConfig.getString("server_ip", "misc", "203.0.113.10:30265", "the public server button's target server IP or URL");

		// The default is an empty array, which leaves the default menu music in place; the
		// description text gives the list format, one sound location per line between angle
		// brackets.
		ClientSettings.menuMusic = clientConfig.getStringList("menu_music", "misc",new String[]{}, "A list of loops to override the default menu music. a good value would be\nS:menu_music <\n    mc3:mp1.title\n    mc3:mp2.title\n    mc3:mp3.title\n    mc3:mpt.title\n>\nas these are included in the BGM resource pack.");

		// Defaults to 10 queued buffers and is bounded to 2 through 20; the description states the
		// trade of memory against stuttering.
		ClientSettings.preloaded_buffers = clientConfig.getInt("preloaded_buffers", "misc", 10, 2, 20, "maximum number of sound buffers a looped player can queue before waiting - higher numbers reduce/eliminate stuttering for a small RAM cost.");

		// Saving after the reads writes back every key touched above, defaults included, so a
		// fresh client config lists all options after the first run.
		clientConfig.save();

		// These copies take the Settings values as they stand after super.loadConfig at the top of
		// this method.
		ClientSettings.radarRconf  = Settings.radarR;
		ClientSettings.radarDconf = Settings.radarD;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// super.init runs before the key handler and key bindings are set up, then the mod list is
		// scanned once for both the Extended Shaders check and serverMods pruning.
		super.init(event);

		// send all keypresses to the Key Handler.
		FMLCommonHandler.instance().bus().register(new KeyBindingHandlerMetroid());

		// register all the keybinds.
		KeyBindingsMetroid.init();


		// Check Extended Shaders version
		for (final ModContainer mod : Loader.instance().getModList()) {
			// Each loaded mod is checked for two independent things, so one mod can both pass the
			// shader check and match a serverMods entry.
			final String modID = mod.getModId();

			// Only the text before the first '.' is parsed as the major version: "6.2" gives 6 and
			// passes, while "5.9" or "7.0" gives 5 or 7 and stops the game.
			if (modID.equals("extendedshaders")) {
				Main.LOGGER.info("Checking Extended Shaders version...");
				String ver = mod.getVersion();
				int version = Integer.parseInt(ver.substring(0, ver.indexOf('.')));

				if (version != 6) {
					// haltGame stops the client and shows the message; the new Throwable only
					// supplies a stack trace to go with it.
					FMLClientHandler.instance().haltGame("Invalid Extended Shaders Version (" + ver + "). You must use version " + 6,new Throwable());
				} else {
					Main.LOGGER.info("Version " + version + " installed, OK.");
				}
			}

			// Entries are removed from serverMods while iterating the Loader's mod list, not the
			// map, so the removal does not disturb the loop; mods that are not installed never
			// reach this check and their entries stay.
			if (serverMods.containsKey(modID))
				if (serverMods.get(modID).equals(mod.getVersion()))
					serverMods.remove(modID);
		}

	}

	/**
	 * Only delegates to CommonProxy; kept as the client's postInit hook.
	 */
	@Override
	public void postInit(FMLPostInitializationEvent event) {
		super.postInit(event);
	}

	/**
	 * Registers the rendering handlers to MC.
	 */
	private void registerRenderers() {
		// Each entity class is bound to its own renderer object; several classes use the same
		// renderer type with separate instances, such as EntityMissile and EntitySuperMissile each
		// getting a new RenderMissile.
		RenderingRegistry.registerEntityRenderingHandler(EntityPowerBolt.class, new RenderPowerBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedPowerBolt.class, new RenderChargedPowerBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityWaveBolt.class, new RenderWaveBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedWaveBolt.class, new RenderChargedWaveBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityIceBolt.class, new RenderIceBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedIceBolt.class, new RenderChargedIceBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityPlasmaBolt.class, new RenderPlasmaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedPlasmaBolt.class, new RenderChargedPlasmaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkBolt.class, new RenderDarkBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedDarkBolt.class, new RenderChargedDarkBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityLightBolt.class, new RenderLightBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedLightBolt.class, new RenderChargedLightBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityAnnihilatorBolt.class, new RenderAnnihilatorBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedAnnihilatorBolt.class, new RenderChargedAnnihilatorBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityPlasmaMP3Bolt.class, new RenderPlasmaMP3Bolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedPlasmaMP3Bolt.class, new RenderChargedPlasmaMP3Bolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityNovaBolt.class, new RenderNovaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityChargedNovaBolt.class, new RenderChargedNovaBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityMissile.class, new RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntitySuperMissile.class, new RenderMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntityWavebuster.class, new RenderWavebuster());
		RenderingRegistry.registerEntityRenderingHandler(EntityIceSpreader.class, new RenderIceSpreader());
		RenderingRegistry.registerEntityRenderingHandler(EntityFlamethrower.class, new RenderFlamethrower());
		RenderingRegistry.registerEntityRenderingHandler(EntityDarkBurst.class, new RenderDarkBurst());
		RenderingRegistry.registerEntityRenderingHandler(EntitySunBurst.class, new RenderSunBurst());
		RenderingRegistry.registerEntityRenderingHandler(EntityPhazonBeam.class, new RenderPhazonBeam());
		// The missile, small, large and ultra energy refills, and the power bomb refill further
		// down, each get their own RenderRefill instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityMissileRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntitySmallEnergyRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntityLargeEnergyRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntityUltraEnergyRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntityBomb.class, new RenderBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityPulse.class, new RenderPulse());
		RenderingRegistry.registerEntityRenderingHandler(EntityFireBolt.class, new RenderFireBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntityFocusBolt.class, new RenderFocusBolt());
		RenderingRegistry.registerEntityRenderingHandler(EntitySonicBoom.class, new RenderSonicBoom());
		RenderingRegistry.registerEntityRenderingHandler(EntityPowerBomb.class, new RenderPowerBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityTheronianBomb.class, new RenderTheronianBomb());
		RenderingRegistry.registerEntityRenderingHandler(EntityMetroidShip.class, new RenderShip());
		RenderingRegistry.registerEntityRenderingHandler(EntityCacatac.class, new RenderCacatac());
		RenderingRegistry.registerEntityRenderingHandler(DarkSkeleton.class, new RenderDarkSkeleton());
		RenderingRegistry.registerEntityRenderingHandler(DarkCreeper.class, new RenderDarkCreeper());
		RenderingRegistry.registerEntityRenderingHandler(DarkZombie.class, new RenderDarkZombie());
		// DarkPigZombie is drawn with a RenderDarkZombie rather than a renderer of its own.
		RenderingRegistry.registerEntityRenderingHandler(DarkPigZombie.class, new RenderDarkZombie());
		RenderingRegistry.registerEntityRenderingHandler(DarkBlaze.class, new RenderDarkBlaze());
		RenderingRegistry.registerEntityRenderingHandler(DarkGhast.class, new RenderDarkGhast());
		RenderingRegistry.registerEntityRenderingHandler(DarkSilverfish.class, new RenderDarkSilverfish());
		RenderingRegistry.registerEntityRenderingHandler(DarkSpider.class, new RenderDarkSpider());
		RenderingRegistry.registerEntityRenderingHandler(DarkWitch.class, new RenderDarkWitch());
		RenderingRegistry.registerEntityRenderingHandler(DarkWither.class, new RenderDarkWither());
		RenderingRegistry.registerEntityRenderingHandler(DarkWitherSkull.class, new RenderDarkWitherSkull());
		RenderingRegistry.registerEntityRenderingHandler(DarkCaveSpider.class, new RenderDarkCaveSpider());
		RenderingRegistry.registerEntityRenderingHandler(EntityFallingBlock.class, new RenderFallingBlock());
		RenderingRegistry.registerEntityRenderingHandler(EntityRope.class, new RenderRope());
		RenderingRegistry.registerEntityRenderingHandler(EntityPowerBombRefill.class, new RenderRefill());
		RenderingRegistry.registerEntityRenderingHandler(EntityHyperMissile.class, new RenderHyperMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntityIceMissile.class, new RenderIceMissile());
		RenderingRegistry.registerEntityRenderingHandler(EntityTallonMetroid.class, new RenderMetroid());
		RenderingRegistry.registerEntityRenderingHandler(EntityPuffer.class, new RenderPuffer());

		// Item renderers are keyed by Item object, so the MC3Items fields must be non-null here;
		// grappleBeam and both pipe parts use shared INSTANCE renderers instead of new ones.
		MinecraftForgeClient.registerItemRenderer(MC3Items.beam, new BeamRenderer());
		MinecraftForgeClient.registerItemRenderer(MC3Items.sabre, new RenderEnergySabre());
		MinecraftForgeClient.registerItemRenderer(MC3Items.gfGun, new GFGunRenderer());
		MinecraftForgeClient.registerItemRenderer(MC3Items.grappleBeam, RenderGrappleBeam.INSTANCE);
		MinecraftForgeClient.registerItemRenderer(MC3Items.skull, new MetroidSkullRenderer());
		// The armor stand comes from MC3Blocks, so the block is passed to Item.func_150898_a and
		// the Item it returns is the key for ItemRendererArmorStand.
		MinecraftForgeClient.registerItemRenderer(Item.func_150898_a(MC3Blocks.armorStand), new ItemRendererArmorStand());
		// The item pipe part and energy pipe part share one RenderPipePart.INSTANCE, so anything
		// that renderer keeps applies to both.
		MinecraftForgeClient.registerItemRenderer(MC3Items.partItemPipe, RenderPipePart.INSTANCE);
		MinecraftForgeClient.registerItemRenderer(MC3Items.partEnergyPipe, RenderPipePart.INSTANCE);

		// registerBlockHandler takes no id argument here; FML reads the render id from each
		// handler, which blocks must return to be drawn by it.
		RenderingRegistry.registerBlockHandler(new RenderCipherTotemBase());
		RenderingRegistry.registerBlockHandler(new RenderMC3Stairs());
		RenderingRegistry.registerBlockHandler(new RenderDarkBeacon());
		RenderingRegistry.registerBlockHandler(new RenderPipe());
		RenderingRegistry.registerBlockHandler(new RenderSpiderRail());
		RenderingRegistry.registerBlockHandler(new RenderDoor());
		RenderingRegistry.registerBlockHandler(new RenderGrappleHookMP1());

		// Tile entity classes are bound to special renderers; each binding uses a new renderer
		// object.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityLightAura.class, new TileEntityLightAuraRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityPortalAura.class, new TileEntityPortalAuraRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityInvisiblePlatform.class, new TileEntityInvisiblePlatformRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHiddenPassage.class, new TileEntityHiddenPassageRenderer());
		// The assignment inside the call stores the bound door renderer in the static doorRenderer
		// field in the same step.
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDoor.class, doorRenderer = new TileEntityDoorRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityImitation.class, new TileEntityBasicImitationRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMetroidSkull.class, new TileEntityMetroidSkullRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityDarkBeacon.class, new TileEntityDarkBeaconRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMiningLaser.class, new TileEntityMiningLaserRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityItemPipe.class, new TileEntityItemPipeRenderer());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityArmorStand.class, new TileEntityArmorStandRenderer());
	}

	@Override
	public List<Entity> getLoadedEntities() {
		// Returns the list held in the client's field_72996_f itself, with no copy made here, so
		// the caller and the game share that list.
		return Minecraft.func_71410_x().field_71441_e.field_72996_f;
	}

	@Override
	public EntityPlayer getPlayer() {
		// Reads the same client field that isThePlayer and isVisorActive compare against.
		return Minecraft.func_71410_x().field_71439_g;
	}

	// checks if the visor is active
	// for the client's own player, only the currently selected visor counts as active.
	@Override
	public boolean isVisorActive(EntityPlayer player, String id) {
		// Reads the stack at index 3 from player.func_82169_q and needs all of: Metroid armor, the
		// upgrade with this id active, and, only for the local player, visormode's id equal to id.
		// For example, with an active upgrade "x" and visormode set to combat, another player
		// returns true while the local player returns false.
		ItemStack stack = player.func_82169_q(3);
		return MetroidArmorHelper.isMetroidArmor(stack) && APIUtils.isUpgradeActive(stack, id, player) && (player != Minecraft.func_71410_x().field_71439_g || MetroidClientEventHandler.visormode.getID().equals(id));
	}

	@Override
	public String getBiomeName(String name) {
		// Builds the translation key by prefixing "biome.mc3.", so name "dark" looks up
		// biome.mc3.dark with no format arguments.
		return I18n.func_135052_a("biome.mc3." + name, new Object[0]);
	}

	@Override
	public void playStaticSound(ResourceLocation sound) {
		// A new StaticSound is created for each call and handed to the client's sound handler, so
		// repeated calls pass separate sound objects.
		Minecraft.func_71410_x().func_147118_V().func_147682_a(new StaticSound(sound));
	}

	@Override
	public boolean isThePlayer(EntityPlayer player) {
		// Compares by reference, so a different EntityPlayer object representing the same player
		// still returns false.
		return Minecraft.func_71410_x().field_71439_g == player;
	}

	@Override
	public VisorType getMode() {
		// Returns MetroidClientEventHandler.visormode, which loadTypes first sets to the combat
		// visor object.
		return MetroidClientEventHandler.visormode;
	}
}
