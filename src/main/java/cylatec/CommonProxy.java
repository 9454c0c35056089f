package cylatec;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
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
import cylatec.api.type.VisorType;
import cylatec.api.util.APIUtils;
import cylatec.armor.MetroidArmorHelper;
import cylatec.compat.CompatModule;
import cylatec.compat.CompatProvider;
import cylatec.compat.extendedshaders.CompatProviderExtendedShaders;
import cylatec.compat.prcompat.CompatProviderPRCompat;
import cylatec.compat.tconstruct.CompatProviderTConstruct;
import cylatec.entity.item.EntityFallingBlock;
import cylatec.tileentity.TileEntityEnergyTester;
import cylatec.tileentity.transport.TileEntityItemPipe;
import cylatec.tileentity.transport.TileEntityEnergyPipe;
import cylatec.tileentity.TileEntityEntityTester;
import cylatec.tileentity.TileEntityImitation;
import cylatec.tileentity.TileEntityPortalAura;
import cylatec.tileentity.TileEntityLightAura;
import cylatec.tileentity.TileEntityDoor;
import cylatec.tileentity.TileEntityDarkBeacon;
import cylatec.tileentity.TileEntityMiningLaser;
import cylatec.tileentity.TileEntityArmorStand;
import cylatec.tileentity.TileEntityMetroidSkull;
import cylatec.tileentity.TileEntityInvisiblePlatform;
import cylatec.tileentity.TileEntityHiddenPassage;
import cylatec.entity.item.EntityMissileRefill;
import cylatec.entity.item.EntityPowerBombRefill;
import cylatec.entity.projectile.bomb.EntityBomb;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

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

	public static CompatProvider extendedShadersCompat = new CompatProviderExtendedShaders();

	private final List<CompatProvider> providers = new ArrayList<CompatProvider>();

	private final List<CompatModule> modules = new ArrayList<CompatModule>();

	/** Each compat provider is added here, before any of the init phases run. */
	public CommonProxy() {
		addCompat(extendedShadersCompat);
		addCompat(new CompatProviderTConstruct());
		addCompat(new CompatProviderPRCompat());
	}

	public void addCompat(CompatProvider provider) {
		providers.add(provider);
	}

	/** The config file of that name in the mod's config folder. */
	public static Configuration getConfig(String name) {
		return new Configuration(new File(configDir, name + ".cfg"));
	}

	/** Moves a key of the old single config to its place in a new one, with a new comment. */
	public void compatRegister(Configuration main, Configuration target, String mainCategory, String targetCategory, String mainKey, String targetKey, String comment) {
		if (main.hasKey(mainCategory, mainKey) && !target.hasKey(targetCategory, targetKey)) {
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
		try {
			for (Field f : Settings.class.getDeclaredFields()) {
				String name = f.getName();
				if (f.getType() == float.class) {
					float def = f.getFloat(null);
					if (name.startsWith("redux"))
						f.setFloat(null, damage.getFloat(name, "armor", def, 0F, 1F, "fraction of the damage the suit lets through"));
					else
						f.setFloat(null, damage.getFloat(name, "damage", def, 0F, Float.MAX_VALUE, ""));
				} else if (f.getType() == int.class) {
					int def = f.getInt(null);
					if (name.endsWith("biome"))
						f.setInt(null, world.getInt(name, "biomes", def, 0, 255, "biome ID, unused by any other biome"));
					else if (name.endsWith("dim"))
						f.setInt(null, world.getInt(name, "dimensions", def, Integer.MIN_VALUE, Integer.MAX_VALUE, "dimension ID, unused by any other dimension"));
					else
						f.setInt(null, world.getInt(name, "general", def, Integer.MIN_VALUE, Integer.MAX_VALUE, ""));
				} else if (f.getType() == boolean.class) {
					f.setBoolean(null, world.getBoolean(name, "general", f.getBoolean(null), ""));
				} else if (f.getType() == List.class) {
					List<String> list = (List<String>) f.get(null);
					String[] values = mobs.getStringList(name, "mobs", list.toArray(new String[list.size()]), "entity names");
					list.clear();
					list.addAll(Arrays.asList(values));
				} else if (f.getType() == String[].class) {
					f.set(null, world.getStringList(name, "providers", f.get(null) == null ? new String[0] : (String[]) f.get(null), "blocks seen through the " + name + " visor, one \"block,meta,value\" a line: meta -1 for any, value a hex colour for xRay, a temperature for thermal"));
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
		world.save();
		damage.save();
		mobs.save();
	}

	/** Builds the beam and visor types. */
	public void loadTypes() {
	}

	public void preInit(FMLPreInitializationEvent event) {
		MC3Achievements.init();
		registerEntities();
		registerTileEntities();
		for (CompatProvider provider : providers)
			if (Loader.isModLoaded(provider.getModId()))
				modules.add(provider.load());
	}

	/** Every entity of the mod, with its tracking range, update rate and whether it sends its motion. */
	private static void registerEntities() {
		EntityRegistry.registerModEntity(EntityMissileRefill.class, "missilerefill", 26, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntityPowerBombRefill.class, "powerbombrefill", 30, Main.instance, 64, 5, true);
		EntityRegistry.registerModEntity(EntityBomb.class, "bomb", 31, Main.instance, 64, 10, false);
		EntityRegistry.registerModEntity(EntityFallingBlock.class, "fallingblock", 42, Main.instance, 160, 20, true);
	}

	/** Every tile entity of the mod, under the name it is saved by. */
	private static void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntityEnergyTester.class, "mc3.energytester");
		GameRegistry.registerTileEntity(TileEntityItemPipe.class, "mc3.itempipe");
		GameRegistry.registerTileEntity(TileEntityEnergyPipe.class, "mc3.energypipe");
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

	public void registerHandlers() {
	}

	public void init(FMLInitializationEvent event) {
		XRayProviders.NAMETOXRAY.put("block", XRayProviderBlock.class);
		XRayProviders.XRAYTONAME.put(XRayProviderBlock.class, "block");
		ThermalProviders.NAMETOTHERMAL.put("block", ThermalProviderBlock.class);
		ThermalProviders.THERMALTONAME.put(ThermalProviderBlock.class, "block");
		for (String entry : Settings.xRay) {
			String[] parts = entry.split(",");
			XRayProviders.XRAY.add(new XRayProviderBlock(Block.func_149684_b(parts[0].trim()), Integer.parseInt(parts[1].trim()), Integer.parseInt(parts[2].trim(), 16)));
		}
		for (String entry : Settings.thermal) {
			String[] parts = entry.split(",");
			ThermalProviders.THERMAL.add(new ThermalProviderBlock(Block.func_149684_b(parts[0].trim()), Integer.parseInt(parts[1].trim()), Float.parseFloat(parts[2].trim())));
		}
		for (CompatModule module : modules)
			module.onInit(event);
	}

	public void postInit(FMLPostInitializationEvent event) {
		for (CompatModule module : modules)
			module.onPostInit(event);
	}

	public void serverStarting(FMLServerStartingEvent event) {
		for (CompatModule module : modules)
			module.onServerStarting(event);
	}

	/** Every entity in every world of the server. */
	public List<Entity> getLoadedEntities() {
		List<Entity> list = new ArrayList<Entity>();
		for (WorldServer world : MinecraftServer.func_71276_C().field_71305_c)
			list.addAll(world.field_72996_f);
		return list;
	}

	/** There is no player of one's own on a server. */
	public EntityPlayer getPlayer() {
		return null;
	}

	/** Without a visor of its own, a server counts every visor whose upgrade is active on the helmet. */
	public boolean isVisorActive(EntityPlayer player, String id) {
		ItemStack stack = player.func_82169_q(3);
		return MetroidArmorHelper.isMetroidArmor(stack) && APIUtils.isUpgradeActive(stack, id, player);
	}

	/** A server has no visor of its own. */
	public VisorType getMode() {
		return null;
	}

	public String getBiomeName(String name) {
		return StatCollector.func_74838_a("biome.mc3." + name);
	}

	/** A server plays no sound of its own. */
	public void playStaticSound(ResourceLocation sound) {
	}

	public boolean isThePlayer(EntityPlayer player) {
		return false;
	}
}
