// Stand-in for the host game itself: plays FML's loading of the mod, one world with one player on each side, and the typed actions.
package net.minecraft.launchwrapper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;

import com.mojang.authlib.GameProfile;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.ModContainer;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.util.MathHelper;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import extendedshaders.api.ShaderRegistry;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraftforge.client.event.RenderBlockOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOptions;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemArmor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.MovingObjectPosition;
import micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenTanks;
import micdoodle8.mods.galacticraft.core.client.gui.overlay.OverlayOxygenWarning;
import micdoodle8.mods.galacticraft.core.entities.player.GCPlayerHandler;
import micdoodle8.mods.galacticraft.core.entities.player.GCPlayerStats;
import micdoodle8.mods.galacticraft.core.event.EventHandlerGC;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Vec3;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

public class Host {
	public static Host instance;
	public final Side side;
	public final File runDir;
	public final MinecraftServer server;
	public EntityPlayerMP player;
	public Minecraft client;
	private Object mod;
	private ModContainer container;
	private final StringBuilder out = new StringBuilder();
	private int chatSeen, clientChatSeen;
	/** Where the pointer is on the open screen, in GUI pixels: where it last clicked, or the middle of a screen just opened. */
	private int pointerX, pointerY;
	private GuiScreen drawnScreen;
	/** With --coremod: the game started inside the core-mod's class loader, which the typed actions are passed to. */
	private Object inner;

	private Host(Side side, File runDir) {
		this.side = side;
		this.runDir = runDir;
		this.server = new MinecraftServer();
	}

	private Host(Object inner) throws Exception {
		this.side = (Side) inner.getClass().getField("side").get(inner);
		this.runDir = (File) inner.getClass().getField("runDir").get(inner);
		this.server = null;
		this.inner = inner;
	}

	/**
	 * Starts the mod and the game, as the launcher's arguments say. With --coremod the game runs in a LaunchClassLoader
	 * with the core-mod's transformers (Launch.coreModLoader), as a copy of the game's and the mod's classes of its own:
	 * the Host returned then answers run and takeOutput only, and its fields (player, client, server) and the caller's
	 * own references to mod classes (Main, CommonProxy ...) are not the game's.
	 */
	public static Host start(String... args) throws Exception {
		if (Arrays.asList(args).contains("--coremod") && !(Host.class.getClassLoader() instanceof LaunchClassLoader))
			return new Host(Launch.coreModLoader().loadClass(Host.class.getName()).getMethod("start", String[].class).invoke(null, (Object) args));
		boolean dedicated = false;
		File dir = new File("run");
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--server"))
				dedicated = true;
			else if (args[i].equals("--dir"))
				dir = new File(args[++i]);
			else if (args[i].equals("--mods"))
				for (String id : args[++i].split(","))
					if (!id.isEmpty())
						Loader.instance().addMod(id.split("@")[0], id.contains("@") ? id.split("@")[1] : "1.0");
		}
		Class<?> modClass = findModClass();
		Side side = dedicated ? Side.SERVER : Side.CLIENT;
		SidedProxy sided = null;
		for (Field f : modClass.getFields())
			if (f.isAnnotationPresent(SidedProxy.class))
				sided = f.getAnnotation(SidedProxy.class);
		if (side == Side.CLIENT && sided != null && !loadable(sided.clientSide()))
			side = Side.SERVER; // the client proxy is not in the build yet
		Host host = new Host(side, dir);
		instance = host;
		host.load(modClass);
		return host;
	}

	private static boolean loadable(String name) {
		try {
			Class.forName(name, false, Host.class.getClassLoader());
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/** The class marked @Mod, found by reading the class files under the mod's own folders and jars. */
	private static Class<?> findModClass() throws Exception {
		Enumeration<URL> roots = Host.class.getClassLoader().getResources("cylatec");
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			List<InputStream> classes = new ArrayList<InputStream>();
			List<String> names = new ArrayList<String>();
			if (root.getProtocol().equals("file")) {
				collect(new File(root.toURI()), "cylatec", classes, names);
			} else if (root.getProtocol().equals("jar")) {
				String path = root.getPath();
				JarFile jar = new JarFile(new File(new URL(path.substring(0, path.indexOf("!/"))).toURI()));
				for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
					JarEntry entry = e.nextElement();
					if (entry.getName().startsWith("cylatec/") && entry.getName().endsWith(".class")) {
						classes.add(jar.getInputStream(entry));
						names.add(entry.getName());
					}
				}
			}
			for (int i = 0; i < classes.size(); i++) {
				ClassNode node = new ClassNode();
				new ClassReader(classes.get(i)).accept(node, ClassReader.SKIP_CODE);
				classes.get(i).close();
				if (node.visibleAnnotations != null)
					for (Object a : node.visibleAnnotations)
						if (((AnnotationNode) a).desc.equals("Lcpw/mods/fml/common/Mod;"))
							return Class.forName(node.name.replace('/', '.'));
			}
		}
		throw new IllegalStateException("No @Mod class found");
	}

	private static void collect(File dir, String path, List<InputStream> classes, List<String> names) throws IOException {
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files) {
				if (f.isDirectory())
					collect(f, path + "/" + f.getName(), classes, names);
				else if (f.getName().endsWith(".class")) {
					classes.add(new java.io.FileInputStream(f));
					names.add(path + "/" + f.getName());
				}
			}
	}

	private void load(Class<?> modClass) throws Exception {
		FMLCommonHandler.instance().side = side;
		Mod info = modClass.getAnnotation(Mod.class);
		container = Loader.instance().addMod(info.modid(), info.version());
		if (side == Side.CLIENT)
			client = new Minecraft(); // the game's client is there before any mod loads
		mod = modClass.newInstance();
		for (Field f : modClass.getFields()) {
			if (f.isAnnotationPresent(Mod.Instance.class))
				f.set(null, mod);
			if (f.isAnnotationPresent(SidedProxy.class)) {
				SidedProxy sided = f.getAnnotation(SidedProxy.class);
				f.set(null, Class.forName(side == Side.CLIENT ? sided.clientSide() : sided.serverSide()).newInstance());
			}
		}
		File configDir = new File(runDir, "config");
		configDir.mkdirs();
		fire(new FMLPreInitializationEvent(configDir, info.modid()));
		fire(new FMLInitializationEvent());
		fire(new FMLPostInitializationEvent());
		if (side == Side.CLIENT)
			TextureMap.stitch();
		fire(new FMLServerStartingEvent(server));

		WorldServer overworld = server.func_71218_a(0);
		overworld.biome = new BiomeGenBase(1).func_76732_a(0.8F, 0.4F); // the flat floor's biome: plains
		for (int x = -32; x <= 32; x++)
			for (int z = -32; z <= 32; z++) {
				overworld.func_147449_b(x, 0, z, Blocks.field_150357_h);
				for (int y = 1; y <= 3; y++)
					overworld.func_147449_b(x, y, z, Blocks.field_150348_b);
			}
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes("UTF-8")), "Player");
		player = new EntityPlayerMP(server, overworld, profile);
		player.opLevel = 4;
		player.func_70012_b(0.5D, 4D, 0.5D, 0F, 0F);
		server.func_71203_ab().field_72404_b.add(player);
		overworld.func_72838_d(player);
		if (side == Side.CLIENT) {
			client.field_71441_e = new WorldClient(overworld);
			MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(client.field_71441_e));
			client.field_71439_g = new EntityClientPlayerMP(client.field_71441_e, profile, new NetHandlerPlayClient());
			client.field_71439_g.func_70012_b(0.5D, 4D, 0.5D, 0F, 0F);
			client.field_71451_h = client.field_71439_g;
			client.field_71441_e.sync(client.field_71439_g, player);
		}
		if (Loader.isModLoaded("GalacticraftCore"))
			galacticraft();
		FMLCommonHandler.instance().bus().post(new PlayerEvent.PlayerLoggedInEvent(player));
		println("Started " + info.modid() + " " + info.version() + " on the " + side.name().toLowerCase() + " side");
		tick();
	}

	private void fire(FMLEvent event) throws Exception {
		Loader.instance().setActive(container);
		for (Method m : mod.getClass().getMethods())
			if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) {
				m.invoke(mod, event);
				println("Fired " + event.getClass().getSimpleName() + " to " + mod.getClass().getName() + "." + m.getName());
			}
		Loader.instance().setActive(null);
	}

	/** One game tick: the server side, then the client side. */
	public void tick() {
		if (client != null && client.field_71441_e == null) { // on the title screen the integrated server is stopped
			menuTick();
			return;
		}
		EntityClientPlayerMP cp = client == null ? null : client.field_71439_g;
		FMLCommonHandler.instance().effectiveSide = Side.SERVER;
		List players = server.func_71203_ab().field_72404_b;
		if (!players.isEmpty() && players.get(0) != player) { // a respawn makes a new one
			player = (EntityPlayerMP) players.get(0);
			chatSeen = 0;
		}
		if (cp != null) {
			if (player.field_70122_E && !cp.field_70122_E && cp.field_70163_u > player.field_70163_u)
				player.func_70664_aZ(); // as the game's server does when its player leaves the ground going up
			player.func_70031_b(cp.func_70051_ag()); // as the game's sprint packet
			player.func_70012_b(cp.field_70165_t, cp.field_70163_u, cp.field_70161_v, cp.field_70177_z, cp.field_70125_A);
			player.field_70122_E = cp.field_70122_E; // the position packet says whether the client stands on the ground
			player.field_71071_by.field_70461_c = cp.field_71071_by.field_70461_c;
			// As the game's input packet, sent only while riding: the mount steers by the rider's keys.
			player.field_70701_bs = cp.field_70154_o != null ? cp.field_70701_bs : 0F;
			player.field_70702_br = cp.field_70154_o != null ? cp.field_70702_br : 0F;
		}
		NetworkRegistry.INSTANCE.deliver(Side.SERVER);
		server.tick();
		if (cp != null) {
			FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				cp.field_71071_by.func_70299_a(i, stack == null ? null : stack.func_77946_l());
			}
			if (client.field_71441_e.shown != player.field_70170_p) {
				client.field_71441_e = new WorldClient(player.field_70170_p);
				MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(client.field_71441_e));
			}
			cp.field_70170_p = client.field_71441_e;
			cp.field_71093_bK = player.field_71093_bK; // as the game's respawn packet: the client player is in the server player's dimension
			client.field_71441_e.sync(cp, player);
			for (PotionEffect effect : player.func_70651_bq()) // as the game's effect packets
				cp.func_70690_d(new PotionEffect(effect.func_76456_a(), effect.func_76459_b(), effect.func_76458_c(), false));
			cp.field_70154_o = player.field_70154_o; // as the game's attach packet: the client player rides what the server player rides
			if (cp.field_70154_o != null)
				cp.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
			FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
			NetworkRegistry.INSTANCE.deliver(Side.CLIENT);
			while (client.field_71474_y.field_151457_aa.func_151468_f()) // the view turns on to the next perspective
				client.field_71474_y.field_74320_O = (client.field_71474_y.field_74320_O + 1) % 3;
			cp.field_70173_aa++;
			if (cp.field_70154_o != null) { // a rider, as the game's client ticks one: no motion of its own, then its mount puts it in place
				cp.field_70159_w = cp.field_70181_x = cp.field_70179_y = 0;
				cp.func_70071_h_();
				Entity mount = cp.field_70154_o;
				cp.func_70107_b(mount.field_70165_t, mount.field_70163_u + mount.func_70042_X() + cp.func_70033_W(), mount.field_70161_v);
			} else
				cp.func_70071_h_();
			endClientTick();
		}
	}

	/** A client tick with no world loaded, as the game's loop runs it on the title screen: its screen, sounds and music. */
	private void menuTick() {
		FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		endClientTick();
	}

	/** The rest of a client tick, in or out of a world: the sounds, the open screen, the music, ClientTickEvent END, then a frame. */
	private void endClientTick() {
		client.func_147118_V().func_73660_a();
		if (client.field_71462_r != null)
			client.field_71462_r.func_73876_c(); // the open screen's updateScreen
		client.field_147126_aw.func_73660_a();
		FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		frame();
		FMLCommonHandler.instance().effectiveSide = Side.SERVER;
	}

	/** Leaves the world for the title screen, as the game's "Save and Quit to Title": no world nor player on the client. */
	private void leave() {
		client.func_147108_a(null);
		client.field_71441_e = null;
		client.field_71439_g = null;
		client.field_71451_h = null;
		client.func_147108_a(new GuiMainMenu());
		println("left the world for " + client.field_71462_r.getClass().getName());
	}

	/** The text the open screen drew on its last frame, a string each. */
	private List<String> screenText = new ArrayList<String>();

	/**
	 * One frame, as the game's loop draws one after each client tick (at partial tick 0): RenderTickEvent START, the mouse
	 * motion read, the world (fog, Extended Shaders' start and sky when present, the entities, RenderWorldLastEvent, the hand
	 * and the overlay of what the eyes are in, then Extended Shaders' passes and stop), the HUD's
	 * parts between their RenderGameOverlayEvents, the open screen, and RenderTickEvent END. Drawing runs on the GL11 stand-in.
	 */
	private void frame() {
		Minecraft mc = client;
		EntityClientPlayerMP cp = mc.field_71439_g;
		float partial = 0F;
		GL11.glViewport(0, 0, mc.field_71443_c, mc.field_71440_d);
		mc.field_71466_p.drawn.clear();
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.START, partial));
		mc.field_71417_B.field_74377_a = Mouse.getDX(); // the mouse helper reads what is left of the motion since the last frame
		mc.field_71417_B.field_74375_b = Mouse.getDY();
		if (cp != null) { // no world on the title screen
			// The world, seen from the view entity's eyes: a 70° perspective, turned by its pitch and yaw.
			EntityLivingBase view = mc.field_71451_h;
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			GLU.gluPerspective(70F, (float) mc.field_71443_c / mc.field_71440_d, 0.05F, 256F);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glRotatef(view.field_70125_A, 1F, 0F, 0F);
			GL11.glRotatef(view.field_70177_z + 180F, 0F, 1F, 0F);
			GL11.glTranslatef(0F, -view.func_70047_e(), 0F); // positions are at the feet
			MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.FogColors(view, 0.7F, 0.8F, 1F)); // the clear day's fog colour, which handlers may change
			MinecraftForge.EVENT_BUS.post(new EntityViewRenderEvent.RenderFogEvent(view));
			boolean shaders = Loader.isModLoaded("extendedshaders"); // that mod's pipeline draws the world
			if (shaders)
				ShaderRegistry.startWorld();
			mc.field_71438_f.renderEntities(view, partial);
			MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partial));
			if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent()) && mc.field_71474_y.field_74320_O == 0) {
				int x = MathHelper.func_76128_c(cp.field_70165_t), y = MathHelper.func_76128_c(cp.field_70163_u + cp.func_70047_e()), z = MathHelper.func_76128_c(cp.field_70161_v);
				Block eyes = cp.field_70170_p.func_147439_a(x, y, z);
				if (eyes.func_149662_c())
					MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(cp, RenderBlockOverlayEvent.OverlayType.BLOCK, x, y, z));
				if (eyes.func_149688_o() == Material.field_151586_h)
					MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(cp, RenderBlockOverlayEvent.OverlayType.WATER, x, y, z));
				if (cp.func_70027_ad())
					MinecraftForge.EVENT_BUS.post(new RenderBlockOverlayEvent(cp, RenderBlockOverlayEvent.OverlayType.FIRE, x, y, z));
			}
			if (shaders)
				ShaderRegistry.endWorld();
		}
		// The HUD and the screen, in GUI pixels.
		ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0D, res.func_78326_a(), res.func_78328_b(), 0D, 1000D, 3000D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0F, 0F, -2000F);
		if (cp != null && (!mc.field_71474_y.field_74319_N || mc.field_71462_r != null)) {
			List<RenderGameOverlayEvent.ElementType> parts = new ArrayList<RenderGameOverlayEvent.ElementType>(Arrays.asList(RenderGameOverlayEvent.ElementType.HELMET, RenderGameOverlayEvent.ElementType.CROSSHAIRS));
			if (!cp.field_71075_bZ.field_75098_d) // the survival HUD
				parts.addAll(Arrays.asList(RenderGameOverlayEvent.ElementType.ARMOR, RenderGameOverlayEvent.ElementType.AIR));
			for (RenderGameOverlayEvent.ElementType part : parts)
				if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(partial, res, part)))
					MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partial, res, part));
			if (Loader.isModLoaded("GalacticraftCore"))
				galacticraftFrame();
		}
		if (mc.field_71462_r != null) {
			if (mc.field_71462_r != drawnScreen) { // a screen opens with the pointer in its middle
				pointerX = mc.field_71462_r.field_146294_l / 2;
				pointerY = mc.field_71462_r.field_146295_m / 2;
			}
			drawnScreen = mc.field_71462_r;
			mc.field_71466_p.drawn.clear();
			mc.field_71462_r.func_73863_a(pointerX, pointerY, partial);
		}
		screenText = new ArrayList<String>(mc.field_71466_p.drawn); // the screen's text, or the HUD's with none open
		FMLCommonHandler.instance().bus().post(new TickEvent.RenderTickEvent(TickEvent.Phase.END, partial));
	}

	/** The entity that plays the user: the client player, or the server player on a dedicated server. */
	public EntityPlayer user() {
		return client != null ? client.field_71439_g : player;
	}

	private void println(String line) {
		out.append(line).append('\n');
	}

	public String takeOutput() {
		if (inner != null)
			return (String) call("takeOutput");
		String s = out.toString();
		out.setLength(0);
		return s;
	}

	/** The game's Host: this one, or with --coremod the one in the core-mod's class loader, whose fields and classes are the game's. */
	public Object game() {
		return inner != null ? inner : this;
	}

	/** Runs one typed action, ticks once, and returns what happened. */
	public String run(String line) {
		if (inner != null)
			return (String) call("run", line);
		String[] a = line.trim().split(" +");
		try {
			if (line.trim().startsWith("/"))
				server.func_71187_D().func_71556_a(player, line.trim());
			else
				action(a);
			if (!a[0].equals("tick"))
				tick();
		} catch (Exception e) {
			println("error: " + e);
		}
		chat();
		return takeOutput();
	}

	/** Calls the method of that name on the game's Host (--coremod). */
	private Object call(String method, Object... args) {
		try {
			for (Method m : inner.getClass().getMethods())
				if (m.getName().equals(method) && m.getParameterTypes().length == args.length)
					return m.invoke(inner, args);
			throw new NoSuchMethodException(method);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private void chat() {
		for (; chatSeen < player.chat.size(); chatSeen++)
			println("[chat] " + player.chat.get(chatSeen).func_150260_c());
		if (client != null && client.field_71439_g != null)
			for (; clientChatSeen < client.field_71439_g.chat.size(); clientChatSeen++)
				println("[chat] " + client.field_71439_g.chat.get(clientChatSeen).func_150260_c());
	}

	private void action(String[] a) throws Exception {
		String verb = a[0];
		EntityPlayer user = user();
		if (verb.equals("tick")) {
			int n = a.length > 1 ? Integer.parseInt(a[1]) : 1;
			for (int i = 0; i < n; i++)
				tick();
			println("ticked " + n);
		} else if (verb.equals("tp")) {
			if (a.length > 4 && Integer.parseInt(a[4]) != player.field_71093_bK)
				changeDimension(Integer.parseInt(a[4]));
			user.func_70012_b(d(a[1]), d(a[2]), d(a[3]), user.field_70177_z, user.field_70125_A);
			player.func_70012_b(d(a[1]), d(a[2]), d(a[3]), user.field_70177_z, user.field_70125_A);
			println("at " + pos(user));
		} else if (verb.equals("sprint")) { // sprint <on|off>
			user.func_70031_b(a[1].equals("on"));
			println("sprinting " + user.func_70051_ag());
		} else if (verb.equals("look")) {
			user.field_70177_z = Float.parseFloat(a[1]);
			user.field_70125_A = Float.parseFloat(a[2]);
			println("looking " + user.field_70177_z + " " + user.field_70125_A);
		} else if (verb.equals("give")) {
			Item item = item(a[1]);
			if (item == null)
				throw new IllegalArgumentException("no item " + a[1]);
			ItemStack stack = new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1, a.length > 3 ? Integer.parseInt(a[3]) : 0);
			println(player.field_71071_by.func_70441_a(stack) ? "gave " + a[1] : "inventory full");
		} else if (verb.equals("creative")) { // creative <item> <n>: the item's n-th stack of the creative inventory
			Item item = item(a[1]);
			List<ItemStack> stacks = new ArrayList<ItemStack>();
			item.func_150895_a(item, item.func_77640_w(), stacks);
			ItemStack stack = stacks.get(i(a[2]));
			String given = stack.toString();
			println(player.field_71071_by.func_70441_a(stack) ? "gave " + given : "inventory full");
		} else if (verb.equals("hold")) {
			user.field_71071_by.field_70461_c = Integer.parseInt(a[1]);
			println("holding " + user.field_71071_by.func_70448_g());
		} else if (verb.equals("setblock")) {
			Block block = Block.byName.get(a[4].contains(":") ? a[4] : "minecraft:" + a[4]);
			if (block == null)
				block = Block.byName.get("mc3:" + a[4]);
			if (block == null)
				throw new IllegalArgumentException("no block " + a[4]);
			player.field_70170_p.func_147465_d(i(a[1]), i(a[2]), i(a[3]), block, a.length > 5 ? i(a[5]) : 0, 3);
			println("set " + a[4]);
		} else if (verb.equals("block")) {
			World w = player.field_70170_p;
			Block block = w.func_147439_a(i(a[1]), i(a[2]), i(a[3]));
			println(block.func_149739_a() + " meta " + w.func_72805_g(i(a[1]), i(a[2]), i(a[3])));
			if (block.func_149740_M()) // what a comparator beside it reads
				println("comparator " + block.func_149736_g(w, i(a[1]), i(a[2]), i(a[3]), 0));
		} else if (verb.equals("insert")) { // insert <x> <y> <z> <item|held> [count]: into the inventory there, from above, as a hopper
			insert(i(a[1]), i(a[2]), i(a[3]), a[4], a.length > 5 ? i(a[5]) : 1);
		} else if (verb.equals("break")) { // break <x> <y> <z>: the player mines the block there through, as the game's block breaking
			int x = i(a[1]), y = i(a[2]), z = i(a[3]);
			World w = player.field_70170_p;
			Block block = w.func_147439_a(x, y, z);
			ItemStack held = player.field_71071_by.func_70448_g();
			if (block.func_149712_f(w, x, y, z) < 0 && !player.field_71075_bZ.field_75098_d)
				println("cannot break " + block.func_149739_a());
			else if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, w, block, player))
					|| held != null && held.func_77973_b().onBlockStartBreak(held, x, y, z, player))
				println("kept " + block.func_149739_a());
			else {
				w.func_147468_f(x, y, z);
				println("broke " + block.func_149739_a());
			}
		} else if (verb.equals("spawn")) {
			Entity e = EntityList.func_75620_a(a[1], player.field_70170_p);
			if (e == null)
				throw new IllegalArgumentException("no entity " + a[1]);
			e.func_70012_b(d(a[2]), d(a[3]), d(a[4]), 0F, 0F);
			if (e instanceof EntityLiving)
				((EntityLiving) e).func_110161_a(null); // as the game's summoning fits out a new mob
			player.field_70170_p.func_72838_d(e);
			println("spawned " + describe(e));
		} else if (verb.equals("wear")) {
			Item item = item(a[1]);
			if (!(item instanceof ItemArmor))
				throw new IllegalArgumentException("no armour " + a[1]);
			player.field_71071_by.field_70460_b[3 - ((ItemArmor) item).field_77881_a] = new ItemStack(item);
			println("wearing " + a[1]);
		} else if (verb.equals("enchant")) { // enchant <armour slot> <enchantment id> [level]: as an enchanting table does to the piece worn there
			println("enchanted " + enchant(player.func_82169_q(i(a[1])), i(a[2]), a.length > 3 ? i(a[3]) : 1));
		} else if (verb.equals("use")) {
			if (client != null) {
				FMLCommonHandler.instance().effectiveSide = Side.CLIENT; // the client's right-click runs on the client side
				use(user, client.field_71441_e);
				FMLCommonHandler.instance().effectiveSide = Side.SERVER;
			}
			use(player, player.field_70170_p);
			println("used " + player.field_71071_by.func_70448_g());
			if (client != null) { // the right mouse button is the use key, held for the next client tick
				client.field_71474_y.field_74313_G.setPressed(true);
				tick();
				client.field_71474_y.field_74313_G.setPressed(false);
			}
		} else if (verb.equals("useon")) {
			int x = i(a[1]), y = i(a[2]), z = i(a[3]), side = i(a[4]);
			World w = player.field_70170_p;
			ItemStack stack = player.field_71071_by.func_70448_g();
			// The item's onItemUseFirst runs first, on the client and then the server; true on the client ends the use there.
			ItemStack held = user.field_71071_by.func_70448_g();
			boolean first = false;
			if (client != null && held != null) {
				FMLCommonHandler.instance().effectiveSide = Side.CLIENT;
				first = held.func_77973_b().onItemUseFirst(held, user, client.field_71441_e, x, y, z, side, 0.5F, 0.5F, 0.5F);
				FMLCommonHandler.instance().effectiveSide = Side.SERVER;
			}
			if (!first && stack != null)
				first = stack.func_77973_b().onItemUseFirst(stack, player, w, x, y, z, side, 0.5F, 0.5F, 0.5F);
			if (!first && !w.func_147439_a(x, y, z).func_149727_a(w, x, y, z, player, side, 0.5F, 0.5F, 0.5F) && stack != null)
				stack.func_77973_b().func_77648_a(stack, player, w, x, y, z, side, 0.5F, 0.5F, 0.5F);
			if (stack != null && stack.field_77994_a <= 0)
				player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
			println("used on " + w.func_147439_a(x, y, z).func_149739_a());
		} else if (verb.equals("attack")) {
			Entity target = lookedAt(player, 4D);
			if (target == null)
				println("nothing to attack");
			else if (!MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player))) {
				target.func_70097_a(new EntityDamageSource("player", player), 1F);
				println("attacked " + describe(target));
			}
		} else if (verb.equals("gamemode")) { // gamemode <0|1>: survival or creative
			for (EntityPlayer p : client == null ? new EntityPlayer[] { player } : new EntityPlayer[] { player, client.field_71439_g })
				p.field_71075_bZ.field_75098_d = p.field_71075_bZ.field_75101_c = p.field_71075_bZ.field_75102_a = i(a[1]) == 1;
			println("game mode " + a[1]);
		} else if (verb.equals("open")) { // open <options|title>: the game's own options or title screen
			client.func_147108_a(a[1].equals("options") ? new GuiOptions() : new GuiMainMenu());
			println("opened " + client.field_71462_r.getClass().getName());
		} else if (verb.equals("leave")) { // leave the world for the title screen
			leave();
		} else if (verb.equals("interact")) { // right-click the entity looked at
			Entity target = lookedAt(player, 4D);
			if (target == null)
				println("nothing to interact with");
			else if (!MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(player)))
				println((target.func_130002_c(player) ? "interacted with " : "no interaction with ") + describe(target));
		} else if (verb.equals("screen")) {
			GuiScreen screen = client == null ? null : client.field_71462_r;
			println("screen " + (screen == null ? "none" : screen.getClass().getName()));
			if (screen != null)
				for (GuiButton button : screen.buttons())
					println("button " + button.field_146127_k + " " + button.field_146126_j);
			for (String text : screenText) // with no screen open, the HUD's
				println("text " + text.replaceAll("\u00a7.", "")); // without the formatting codes, which are not drawn
		} else if (verb.equals("click")) {
			for (GuiButton button : client.field_71462_r.buttons())
				if (button.field_146127_k == i(a[1]))
					client.field_71462_r.click(button.field_146128_h + 1, button.field_146129_i + 1, 0);
			println("clicked " + a[1]);
		} else if (verb.equals("mouse")) {
			pointerX = i(a[1]);
			pointerY = i(a[2]);
			client.field_71462_r.click(i(a[1]), i(a[2]), a.length > 3 ? i(a[3]) : 0);
			println("clicked at " + a[1] + " " + a[2]);
		} else if (verb.equals("slots")) { // the open container screen's slots, where they are drawn, and the stack on the cursor
			slots();
		} else if (verb.equals("mousemove")) { // mousemove <dx> <dy>: the in-world mouse moves by that many pixels, right and down positive
			Mouse.move(i(a[1]), -i(a[2])); // LWJGL counts up positive
			GuiScreen open = client.field_71462_r;
			if (open != null) { // on a screen, the pointer moves by as many of its (scaled) pixels
				pointerX += i(a[1]) * open.field_146294_l / client.field_71443_c;
				pointerY += i(a[2]) * open.field_146295_m / client.field_71440_d;
			}
			println("moved the mouse " + a[1] + " " + a[2]);
		} else if (verb.equals("wheel")) { // wheel <notches>: the mouse wheel turns, away from the user positive, 120 a notch as LWJGL counts
			GuiScreen open = client.field_71462_r;
			int notches = i(a[1]);
			// The pointer in window pixels, y from the bottom, as the game's mouse gives it.
			int x = open == null ? 0 : pointerX * client.field_71443_c / open.field_146294_l;
			int y = open == null ? 0 : (open.field_146295_m - pointerY - 1) * client.field_71440_d / open.field_146295_m;
			for (int n = Math.abs(notches); n > 0; n--) { // an event a notch
				Mouse.wheel(Integer.signum(notches) * 120, x, y);
				if (open != null) // the game's input loop hands each mouse event to the open screen
					open.func_146274_d();
			}
			println("turned the wheel " + a[1]);
		} else if (verb.equals("type")) {
			String text = line(a, 1);
			for (char c : text.toCharArray())
				client.field_71462_r.type(c, 0);
			println("typed " + text);
		} else if (verb.equals("keycode")) { // a key by its LWJGL code in the open screen, e.g. 1 = Escape
			client.field_71462_r.type((char) 0, i(a[1]));
			println("typed key " + a[1]);
		} else if (verb.equals("close")) {
			client.func_147108_a(null);
			println("closed");
		} else if (verb.equals("key")) {
			KeyBinding key = KeyBinding.find(a[1]);
			if (key == null || client == null)
				throw new IllegalArgumentException("no key binding " + a[1]);
			key.setPressed(true);
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
			for (int n = a.length > 2 ? i(a[2]) : 1; n > 0; n--)
				tick();
			key.setPressed(false);
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
			println("pressed " + key.description);
		} else if (verb.equals("press") || verb.equals("release")) { // hold a key binding down until released, as with two keys at once
			KeyBinding key = KeyBinding.find(a[1]);
			if (key == null || client == null)
				throw new IllegalArgumentException("no key binding " + a[1]);
			key.setPressed(verb.equals("press"));
			FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
			println((verb.equals("press") ? "holding " : "released ") + key.description);
		} else if (verb.equals("sounds")) {
			if (client != null)
				for (String sound : client.func_147118_V().takePlayed())
					println("sound " + sound);
			for (String sound : player.field_70170_p.sounds)
				println("sound " + sound);
			player.field_70170_p.sounds.clear();
			if (client != null)
				for (String loop : loops())
					println("loop " + loop);
		} else if (verb.equals("status")) {
			println("at " + pos(user) + " dim " + player.field_71093_bK + " health " + player.func_110143_aJ() + "/" + player.func_110138_aP());
			println("holding " + player.field_71071_by.func_70448_g());
			for (int s = 3; s >= 0; s--)
				println("armour " + s + " " + player.func_82169_q(s));
			println(digSpeed());
			if (Loader.isModLoaded("GalacticraftCore"))
				println(galacticraftStatus());
			for (PotionEffect effect : player.func_70651_bq())
				println("effect " + Potion.field_76425_a[effect.func_76456_a()].func_76393_a() + " level " + (effect.func_76458_c() + 1) + " for " + effect.func_76459_b() + " ticks");
		} else if (verb.equals("tooltip")) { // the held item's tooltip, as the game shows it on the client
			ItemStack held = user.field_71071_by.func_70448_g();
			if (held == null)
				println("holding nothing");
			else {
				FMLCommonHandler.instance().effectiveSide = client != null ? Side.CLIENT : Side.SERVER;
				for (String tip : held.func_82840_a(user, false))
					println("tooltip " + tip.replaceAll("\u00a7.", ""));
				FMLCommonHandler.instance().effectiveSide = Side.SERVER;
			}
		} else if (verb.equals("craft")) { // craft <item>: by a recipe the mod registered, from the inventory, as the crafting grid does
			craft(a[1]);
		} else if (verb.equals("nbt")) {
			NBTTagCompound tag = new NBTTagCompound();
			player.func_70109_d(tag);
			println(tag.toString());
		} else if (verb.equals("entities")) {
			for (Object o : player.field_70170_p.field_72996_f)
				println(describe((Entity) o));
		} else if (verb.equals("waila")) { // with WAILA present: what it shows for the block or entity looked at
			if (!Loader.isModLoaded("Waila"))
				throw new IllegalStateException("WAILA is not present (--mods Waila)");
			waila();
		} else
			println("unknown action: " + verb);
	}

	/** Adds the enchantment to the stack's "ench" list, as the game's enchanting does; the stack, or null. */
	private static ItemStack enchant(ItemStack stack, int id, int level) {
		if (stack == null)
			return null;
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		if (!stack.func_77978_p().func_74764_b("ench"))
			stack.func_77978_p().func_74782_a("ench", new NBTTagList());
		NBTTagCompound enchantment = new NBTTagCompound();
		enchantment.func_74777_a("id", (short) id);
		enchantment.func_74777_a("lvl", (short) level);
		stack.func_77978_p().func_150295_c("ench", 10).func_74742_a(enchantment);
		return stack;
	}

	/** The player's dig speed (Forge's getBreakSpeed) on the block looked at within reach. */
	private String digSpeed() {
		MovingObjectPosition hit = player.func_70614_a(5D, 1F);
		if (hit == null)
			return "dig speed: no block looked at";
		int x = hit.field_72311_b, y = hit.field_72312_c, z = hit.field_72309_d;
		Block block = player.field_70170_p.func_147439_a(x, y, z);
		float speed = player.getBreakSpeed(block, true, player.field_70170_p.func_72805_g(x, y, z), x, y, z);
		return "dig speed " + speed + " on " + block.func_149739_a() + " at " + x + " " + y + " " + z;
	}

	/** Galacticraft's own handlers (GalacticraftCore present): its player handler on the server, its sound handler on the client. */
	private void galacticraft() {
		MinecraftForge.EVENT_BUS.register(new GCPlayerHandler());
		if (side == Side.CLIENT)
			MinecraftForge.EVENT_BUS.register(new EventHandlerGC());
	}

	/**
	 * Galacticraft's part of a frame (GalacticraftCore present): its oxygen overlays. The stand-in has no oxygen tanks,
	 * so both read empty and the warning shows.
	 */
	private void galacticraftFrame() {
		OverlayOxygenTanks.drawn = OverlayOxygenWarning.drawn = false;
		OverlayOxygenTanks.renderOxygenTankIndicator(0, 0);
		OverlayOxygenWarning.renderOxygenWarningOverlay(); // as Galacticraft does with both tanks empty
	}

	private String galacticraftStatus() {
		return "galacticraft: thermal level " + GCPlayerStats.get(player).thermalLevel + ", oxygen tanks " + (OverlayOxygenTanks.drawn ? "drawn" : "not drawn")
				+ ", oxygen warning " + (OverlayOxygenWarning.drawn ? "drawn" : "not drawn") + ", sounds checked for the frequency module " + EventHandlerGC.soundsChecked;
	}

	/** Puts count of the item (or of the held stack) into the inventory at that place through its top, as a hopper above it would. */
	private void insert(int x, int y, int z, String name, int count) {
		ItemStack stack;
		if (name.equals("held")) {
			ItemStack held = player.field_71071_by.func_70448_g();
			if (held == null)
				throw new IllegalArgumentException("nothing held");
			stack = player.field_71071_by.func_70298_a(player.field_71071_by.field_70461_c, count);
		} else {
			Item item = item(name);
			if (item == null)
				item = Item.byName.get("minecraft:" + name);
			if (item == null)
				throw new IllegalArgumentException("no item " + name);
			stack = new ItemStack(item, count);
		}
		TileEntity tile = player.field_70170_p.func_147438_o(x, y, z);
		if (!(tile instanceof IInventory))
			throw new IllegalArgumentException("no inventory at " + x + " " + y + " " + z);
		IInventory inv = (IInventory) tile;
		String what = stack.toString();
		int count0 = stack.field_77994_a;
		int[] slots = inv instanceof ISidedInventory ? ((ISidedInventory) inv).func_94128_d(1) : null;
		if (slots == null) {
			slots = new int[inv.func_70302_i_()];
			for (int k = 0; k < slots.length; k++)
				slots[k] = k;
		}
		// Onto like stacks first, then into empty slots; only slots that take the stack from the top.
		for (int pass = 0; pass < 2; pass++)
			for (int slot : slots) {
				if (stack.field_77994_a <= 0 || !inv.func_94041_b(slot, stack) || inv instanceof ISidedInventory && !((ISidedInventory) inv).func_102007_a(slot, stack, 1))
					continue;
				ItemStack there = inv.func_70301_a(slot);
				int limit = Math.min(inv.func_70297_j_(), stack.func_77976_d());
				if (pass == 0 && there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(there, stack) && there.field_77994_a < limit) {
					int n = Math.min(limit - there.field_77994_a, stack.field_77994_a);
					there.field_77994_a += n;
					stack.field_77994_a -= n;
					inv.func_70299_a(slot, there);
				} else if (pass == 1 && there == null)
					inv.func_70299_a(slot, stack.func_77979_a(Math.min(limit, stack.field_77994_a)));
			}
		inv.func_70296_d();
		println("inserted " + (count0 - stack.field_77994_a) + " of " + what + " into " + inv.func_145825_b());
		if (name.equals("held") && stack.field_77994_a > 0)
			player.field_71071_by.func_70441_a(stack); // what did not go in goes back
	}

	/** Lists the open container screen's slots (number, where on the screen, stack) and the stack on the cursor. */
	private void slots() {
		if (!(client.field_71462_r instanceof GuiContainer))
			throw new IllegalStateException("no container screen open");
		GuiContainer gui = (GuiContainer) client.field_71462_r;
		for (Object o : gui.field_147002_h.field_75151_b) {
			Slot slot = (Slot) o;
			int[] at = gui.slotPosition(slot);
			println("slot " + slot.field_75222_d + " at " + at[0] + " " + at[1] + " " + slot.func_75211_c());
		}
		println("cursor " + client.field_71439_g.field_71071_by.func_70445_o());
	}

	/** The lines WAILA's overlay shows for what the user looks at within reach: an entity, or else a block. */
	private void waila() {
		EntityPlayer user = user();
		World w = client != null ? client.field_71441_e : player.field_70170_p;
		double reach = user.field_71075_bZ.field_75098_d ? 5D : 4.5D;
		MovingObjectPosition hit = user.func_70614_a(reach, 1F);
		if (hit != null) { // an entity in front of the block hit is the one looked at
			Vec3 v = hit.field_72307_f;
			double dx = v.field_72450_a - user.field_70165_t, dy = v.field_72448_b - user.field_70163_u - user.func_70047_e(), dz = v.field_72449_c - user.field_70161_v;
			reach = Math.sqrt(dx * dx + dy * dy + dz * dz);
		}
		Entity target = lookedAt(user, reach);
		List<String> lines = target != null ? ModuleRegistrar.instance().entityLines(target, player)
				: hit != null ? ModuleRegistrar.instance().blockLines(w, hit, player) : new ArrayList<String>();
		if (lines.isEmpty())
			println("waila: nothing looked at");
		for (String line : lines)
			println("waila " + line);
	}

	/**
	 * Lays the ingredients of each shaped recipe for the item out in a 3x3 grid from the server player's inventory; the
	 * first grid that the recipe matches is crafted as the grid's output slot does when the player takes the result: the
	 * ingredients are used up, ItemCraftedEvent is posted and the item's onCreated runs.
	 */
	private void craft(String name) {
		Item item = item(name);
		boolean known = false;
		for (IRecipe recipe : GameRegistry.recipes) {
			if (!(recipe instanceof ShapedOreRecipe) || recipe.func_77571_b().func_77973_b() != item)
				continue;
			known = true;
			ShapedOreRecipe shaped = (ShapedOreRecipe) recipe;
			ItemStack[] inventory = player.field_71071_by.field_70462_a;
			int[] used = new int[inventory.length];
			InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
			boolean laid = true;
			for (int y = 0; y < 3 && laid; y++)
				for (int x = 0; x < 3 && laid; x++) {
					Object ingredient = shaped.ingredient(x, y);
					if (ingredient == null)
						continue;
					laid = false;
					for (int s = 0; s < inventory.length && !laid; s++)
						if (inventory[s] != null && inventory[s].field_77994_a > used[s] && ShapedOreRecipe.fits(ingredient, inventory[s])) {
							used[s]++;
							ItemStack one = inventory[s].func_77946_l();
							one.field_77994_a = 1;
							grid.func_70299_a(x + y * 3, one);
							laid = true;
						}
				}
			if (!laid || !recipe.func_77569_a(grid, player.field_70170_p))
				continue;
			ItemStack result = recipe.func_77572_b(grid);
			for (int s = 0; s < inventory.length; s++)
				if (used[s] > 0)
					player.field_71071_by.func_70298_a(s, used[s]);
			FMLCommonHandler.instance().bus().post(new PlayerEvent.ItemCraftedEvent(player, result, grid));
			result.func_77973_b().func_77622_d(result, player.field_70170_p, player);
			println("crafted " + result);
			if (!player.field_71071_by.func_70441_a(result))
				player.func_71019_a(result, false);
			return;
		}
		println(known ? "missing ingredients for " + name : "no recipe for " + name);
	}

	/** The resources of the mod's looped MP3 players playing now (its LoopingSounds.PLAYING), found by name as the host knows no mod class. */
	private static List<String> loops() throws Exception {
		List<String> list = new ArrayList<String>();
		Class<?> sounds;
		try {
			sounds = Class.forName("cylatec.client.audio.LoopingSounds");
		} catch (ClassNotFoundException e) {
			return list;
		}
		for (Object loop : (List<?>) sounds.getField("PLAYING").get(null))
			if (!loop.getClass().getField("closed").getBoolean(loop))
				list.add(String.valueOf(loop.getClass().getField("resource").get(loop)));
		return list;
	}

	/** Right-clicks the held item of that player in that world. */
	private static void use(EntityPlayer p, World world) {
		ItemStack stack = p.field_71071_by.func_70448_g();
		if (stack == null)
			return;
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, p);
		p.field_71071_by.field_70462_a[p.field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
	}

	/** The nearest other entity whose box the player's line of sight meets within the reach. */
	private static Entity lookedAt(EntityPlayer p, double reach) {
		double yaw = Math.toRadians(p.field_70177_z), pitch = Math.toRadians(p.field_70125_A);
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		for (double d = 0; d <= reach; d += 0.1D) {
			double x = p.field_70165_t + dx * d, y = p.field_70163_u + p.func_70047_e() + dy * d, z = p.field_70161_v + dz * d;
			for (Object o : p.field_70170_p.field_72996_f) {
				Entity e = (Entity) o;
				AxisAlignedBB b = e.field_70121_D;
				if (e != p && x >= b.field_72340_a && x <= b.field_72336_d && y >= b.field_72338_b && y <= b.field_72337_e && z >= b.field_72339_c && z <= b.field_72334_f)
					return e;
			}
		}
		return null;
	}

	private static String line(String[] a, int from) {
		StringBuilder b = new StringBuilder();
		for (int k = from; k < a.length; k++)
			b.append(k > from ? " " : "").append(a[k]);
		return b.toString();
	}

	/** Moves the server player (and the client's view) to another dimension's world. */
	public void changeDimension(int dim) {
		player.field_70170_p.func_72900_e(player);
		player.field_70128_L = false;
		WorldServer world = server.func_71218_a(dim);
		world.func_72838_d(player);
	}

	private static String describe(Entity e) {
		String s = e.getClass().getSimpleName() + "#" + e.func_145782_y() + " at " + pos(e);
		if (e instanceof EntityLivingBase)
			s += " health " + ((EntityLivingBase) e).func_110143_aJ();
		return s;
	}

	private static String pos(Entity e) {
		return String.format("%.2f %.2f %.2f", e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	/** The item of that name: the mod's unless the name gives its domain. */
	private static Item item(String name) {
		return Item.byName.get(name.contains(":") ? name : "mc3:" + name);
	}

	private static double d(String s) {
		return Double.parseDouble(s);
	}

	private static int i(String s) {
		return Integer.parseInt(s);
	}
}
