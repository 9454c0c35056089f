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
import cylatec.commands.Refill;
import cylatec.networking.client.ArmorStandPacket;
import cylatec.networking.client.HurtPacket;
import cylatec.networking.client.MaxEnergyPacket;
import cylatec.networking.client.TicksAlivePacket;
import cylatec.networking.server.ClientConfigPacket;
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

	@Mod.Instance(Constants.MOD_ID)
	public static Main instance;

	@SidedProxy(clientSide = "cylatec.client.ClientProxy", serverSide = "cylatec.CommonProxy")
	public static CommonProxy proxy;

	/** The command pass, also held by MC3CommandPass.instance. */
	public static MC3CommandPass PASS;

	/** The spawn eggs, one for each mob that has one. */
	public static final List<EggInfo> EGGS = new ArrayList<EggInfo>();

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
		Configuration world = CommonProxy.getConfig("world");
		Configuration damage = CommonProxy.getConfig("damage");
		Configuration mobs = CommonProxy.getConfig("mobs");
		// The old single config is only read to move its keys into the new ones.
		File old = event.getSuggestedConfigurationFile();
		if (old.exists())
			proxy.loadConfigCompat(new Configuration(old), world, damage, mobs);
		proxy.loadConfig(world, damage, mobs);

		proxy.loadTypes();
		registerMessages();
		proxy.preInit(event);
	}

	/** Every message on the channel, with the side that handles it; the ids are fixed. */
	private static void registerMessages() {
		network.registerMessage(ArmorStandPacket.Handler.class, ArmorStandPacket.class, 0, Side.CLIENT);
		network.registerMessage(HurtPacket.Handler.class, HurtPacket.class, 6, Side.CLIENT);
		network.registerMessage(MaxEnergyPacket.Handler.class, MaxEnergyPacket.class, 10, Side.CLIENT);
		network.registerMessage(TicksAlivePacket.Handler.class, TicksAlivePacket.class, 16, Side.CLIENT);
		network.registerMessage(ClientConfigPacket.Handler.class, ClientConfigPacket.class, 22, Side.SERVER);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.registerHandlers();
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.postInit(event);
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new Refill());
		proxy.serverStarting(event);
	}
}
