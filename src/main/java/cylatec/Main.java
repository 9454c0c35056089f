/*
 * Main is the entry point FML loads, and it does its work in four phases. preInit builds the
 * config folder, moves any keys from the old single config file into three new ones and loads
 * them, then sets up the command pass, the types, the network messages and the proxy's own
 * preInit. init and postInit mostly hand off to the proxy, and serverStarting adds three commands
 * before letting the proxy run. The static fields network, proxy, PASS and EGGS are the state that
 * the rest of the mod reaches through this class.
 */
package cylatec;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import cylatec.api.MC3CommandPass;
import cylatec.commands.Freeze;
import cylatec.commands.MC3Win;
import cylatec.commands.Refill;
import cylatec.networking.client.ArmorStandPacket;
import cylatec.networking.client.BGMSetterPacket;
import cylatec.networking.client.BossSpawnerPacket;
import cylatec.networking.client.DataSyncPacket;
import cylatec.networking.client.EntityTesterPacket;
import cylatec.networking.client.GrappleSyncPacket;
import cylatec.networking.client.HurtPacket;
import cylatec.networking.client.ImitationUpdateTileEntityPacket;
import cylatec.networking.client.LogbookPacket;
import cylatec.networking.client.LoginPacket;
import cylatec.networking.client.MaxEnergyPacket;
import cylatec.networking.client.MessagePacket;
import cylatec.networking.client.MusicOverridePacket;
import cylatec.networking.client.MusicResetPacket;
import cylatec.networking.client.ParticlePacket;
import cylatec.networking.client.SelfSyncPacket;
import cylatec.networking.client.TicksAlivePacket;
import cylatec.networking.client.WinGamePacket;
import cylatec.networking.server.BGMSetterSetPacket;
import cylatec.networking.server.BeamFirePacket;
import cylatec.networking.server.BeamPacket;
import cylatec.networking.server.BossSpawnerSetPacket;
import cylatec.networking.server.ClientConfigPacket;
import cylatec.networking.server.ClientDataPacket;
import cylatec.networking.server.ComboFirePacket;
import cylatec.networking.server.ComboPreFirePacket;
import cylatec.networking.server.DownPacket;
import cylatec.networking.server.EntityTesterSetPacket;
import cylatec.networking.server.HyperPacket;
import cylatec.networking.server.JumpPacket;
import cylatec.networking.server.LockPacket;
import cylatec.networking.server.MissileFirePacket;
import cylatec.networking.server.MorphPacket;
import cylatec.networking.server.PayloadPacket;
import cylatec.networking.server.PlanetTravelPacket;
import cylatec.networking.server.RespawnPacket;
import cylatec.networking.server.RopePacket;
import cylatec.networking.server.ShipPacket;
import cylatec.networking.server.UpgradeStatePacket;
import cylatec.utils.Constants;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.config.Configuration;

/**
 * The mod itself: it holds the logger, the network channel and the proxy, and drives the proxy
 * through the loading phases.
 */
@Mod(modid = Constants.MOD_ID, version = Constants.VERSION)
public class Main {
	public static final Logger LOGGER = LogManager.getLogger(Constants.MOD_ID);

	/** The mod's one network channel; every message is registered on it in preInit. */
	public static final SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel(Constants.MOD_ID);

	/**
	 * FML fills this with the loaded mod object, the same one that receives the phase events
	 * below.
	 */
	@Mod.Instance(Constants.MOD_ID)
	public static Main instance;

	/**
	 * FML picks ClientProxy on the client and CommonProxy on a dedicated server, using these class
	 * names. Renaming or moving either class means changing these strings, or loading fails.
	 */
	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	/** The command pass, also held by MC3CommandPass.instance. */
	public static MC3CommandPass PASS;

	/** The spawn eggs, one for each mob that has one. */
	public static final List<EggInfo> EGGS = new ArrayList<EggInfo>();

	/**
	 * An immutable description of one spawn egg: the entity id, a name, two colour ints and an NBT
	 * tag. The constructor keeps the tag object it is given rather than a copy, so later changes
	 * to that compound show up in the entry.
	 */
	public static class EggInfo {
		public final String entityId;
		public final String name;
		public final int primaryColor;
		public final int secondaryColor;
		public final NBTTagCompound tag;

		public EggInfo(String entityId, String name, int primaryColor, int secondaryColor, NBTTagCompound tag) {
			this.entityId = entityId;
			this.name = name;
			this.primaryColor = primaryColor;
			this.secondaryColor = secondaryColor;
			this.tag = tag;
		}
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// The configs come first: the items read Settings when they are built.
		CommonProxy.configDir = new File(event.getModConfigurationDirectory(), Constants.MOD_ID);
		// All three files are made under configDir, so it has to be set first. They are passed to
		// loadConfigCompat and loadConfig in the same order: world, damage, mobs.
		Configuration world = CommonProxy.getConfig("world");
		Configuration damage = CommonProxy.getConfig("damage");
		Configuration mobs = CommonProxy.getConfig("mobs");
		// The old single config is only read to move its keys into the new ones.
		File old = event.getSuggestedConfigurationFile();
		// A new install has no old file, so the compat step is skipped and the new configs are
		// used as they stand.
		if (old.exists())
			proxy.loadConfigCompat(new Configuration(old), world, damage, mobs);
		// This runs after the compat step, so it reads the keys that were just moved over from the
		// old file.
		proxy.loadConfig(world, damage, mobs);

		// Both fields get the same object, so code using either one reaches the same
		// implementation. It is set before loadTypes and the proxy's preInit run.
		MC3CommandPass.instance = PASS = new MC3CommandPassImpl();
		proxy.loadTypes();
		// The channel needs its messages before any packet is sent or received, so this comes
		// before the proxy's own preInit.
		registerMessages();
		proxy.preInit(event);
	}

	/** Every message on the channel, with the side that handles it; the ids are fixed. */
	private static void registerMessages() {
		// Client and server run this same list. An id has to stand for the same message on both
		// ends, or a packet is decoded as the wrong class. Ids 0 to 17 are handled on the client
		// and carry data from the server.
		network.registerMessage(ArmorStandPacket.Handler.class, ArmorStandPacket.class, 0, Side.CLIENT);
		network.registerMessage(BGMSetterPacket.Handler.class, BGMSetterPacket.class, 1, Side.CLIENT);
		network.registerMessage(BossSpawnerPacket.Handler.class, BossSpawnerPacket.class, 2, Side.CLIENT);
		network.registerMessage(DataSyncPacket.Handler.class, DataSyncPacket.class, 3, Side.CLIENT);
		network.registerMessage(EntityTesterPacket.Handler.class, EntityTesterPacket.class, 4, Side.CLIENT);
		network.registerMessage(GrappleSyncPacket.Handler.class, GrappleSyncPacket.class, 5, Side.CLIENT);
		network.registerMessage(HurtPacket.Handler.class, HurtPacket.class, 6, Side.CLIENT);
		network.registerMessage(ImitationUpdateTileEntityPacket.Handler.class, ImitationUpdateTileEntityPacket.class, 7, Side.CLIENT);
		network.registerMessage(LogbookPacket.Handler.class, LogbookPacket.class, 8, Side.CLIENT);
		network.registerMessage(LoginPacket.Handler.class, LoginPacket.class, 9, Side.CLIENT);
		network.registerMessage(MaxEnergyPacket.Handler.class, MaxEnergyPacket.class, 10, Side.CLIENT);
		network.registerMessage(MessagePacket.Handler.class, MessagePacket.class, 11, Side.CLIENT);
		network.registerMessage(MusicOverridePacket.Handler.class, MusicOverridePacket.class, 12, Side.CLIENT);
		network.registerMessage(MusicResetPacket.Handler.class, MusicResetPacket.class, 13, Side.CLIENT);
		network.registerMessage(ParticlePacket.Handler.class, ParticlePacket.class, 14, Side.CLIENT);
		network.registerMessage(SelfSyncPacket.Handler.class, SelfSyncPacket.class, 15, Side.CLIENT);
		network.registerMessage(TicksAlivePacket.Handler.class, TicksAlivePacket.class, 16, Side.CLIENT);
		network.registerMessage(WinGamePacket.Handler.class, WinGamePacket.class, 17, Side.CLIENT);
		// From here to id 38 the handlers run on the server and take input the client sends. A new
		// message needs an id no other message uses.
		network.registerMessage(BGMSetterSetPacket.Handler.class, BGMSetterSetPacket.class, 18, Side.SERVER);
		network.registerMessage(BeamFirePacket.Handler.class, BeamFirePacket.class, 19, Side.SERVER);
		network.registerMessage(BeamPacket.Handler.class, BeamPacket.class, 20, Side.SERVER);
		network.registerMessage(BossSpawnerSetPacket.Handler.class, BossSpawnerSetPacket.class, 21, Side.SERVER);
		network.registerMessage(ClientConfigPacket.Handler.class, ClientConfigPacket.class, 22, Side.SERVER);
		network.registerMessage(ClientDataPacket.Handler.class, ClientDataPacket.class, 23, Side.SERVER);
		network.registerMessage(ComboFirePacket.Handler.class, ComboFirePacket.class, 24, Side.SERVER);
		network.registerMessage(ComboPreFirePacket.Handler.class, ComboPreFirePacket.class, 25, Side.SERVER);
		network.registerMessage(DownPacket.Handler.class, DownPacket.class, 26, Side.SERVER);
		network.registerMessage(EntityTesterSetPacket.Handler.class, EntityTesterSetPacket.class, 27, Side.SERVER);
		network.registerMessage(HyperPacket.Handler.class, HyperPacket.class, 28, Side.SERVER);
		network.registerMessage(JumpPacket.Handler.class, JumpPacket.class, 29, Side.SERVER);
		network.registerMessage(LockPacket.Handler.class, LockPacket.class, 30, Side.SERVER);
		network.registerMessage(MissileFirePacket.Handler.class, MissileFirePacket.class, 31, Side.SERVER);
		network.registerMessage(MorphPacket.Handler.class, MorphPacket.class, 32, Side.SERVER);
		network.registerMessage(PayloadPacket.Handler.class, PayloadPacket.class, 33, Side.SERVER);
		network.registerMessage(PlanetTravelPacket.Handler.class, PlanetTravelPacket.class, 34, Side.SERVER);
		network.registerMessage(RespawnPacket.Handler.class, RespawnPacket.class, 35, Side.SERVER);
		network.registerMessage(RopePacket.Handler.class, RopePacket.class, 36, Side.SERVER);
		network.registerMessage(ShipPacket.Handler.class, ShipPacket.class, 37, Side.SERVER);
		network.registerMessage(UpgradeStatePacket.Handler.class, UpgradeStatePacket.class, 38, Side.SERVER);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// The proxy's handlers go in before its own init.
		proxy.registerHandlers();
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		// Nothing runs here except the proxy's postInit.
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		// FML sends this event each time a server starts, including each world opened in single
		// player, so the commands are added to every new server.
		event.registerServerCommand(new Freeze());
		event.registerServerCommand(new Refill());
		event.registerServerCommand(new MC3Win());
		// The proxy's server setup runs after the three commands are registered.
		proxy.serverStarting(event);
	}
}
