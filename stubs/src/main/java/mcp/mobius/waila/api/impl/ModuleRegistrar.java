// Stand-in for WAILA's registrar: keeps what plugins register, calls back the plugins named in "register" messages, and builds the overlay's lines from the providers.
package mcp.mobius.waila.api.impl;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaConfigHandler;
import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaEntityAccessor;
import mcp.mobius.waila.api.IWailaEntityProvider;
import mcp.mobius.waila.api.IWailaRegistrar;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ModuleRegistrar implements IWailaRegistrar {
	private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

	/** Setting key to its default, and setting key to the mod name it is listed under. */
	public final Map<String, Boolean> configDefaults = new LinkedHashMap<String, Boolean>();
	public final Map<String, String> configMods = new LinkedHashMap<String, String>();
	/** Providers by the class (of block, tile entity or entity) they were registered for. */
	public final Map<Class, List<IWailaDataProvider>> stackProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> bodyProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaDataProvider>> nbtProviders = new LinkedHashMap<Class, List<IWailaDataProvider>>();
	public final Map<Class, List<IWailaEntityProvider>> entityBodyProviders = new LinkedHashMap<Class, List<IWailaEntityProvider>>();

	public static ModuleRegistrar instance() {
		return INSTANCE;
	}

	/** An IMC message to WAILA: "register" names a static method (package.Class.method) taking the registrar. */
	public void handleMessage(String key, String value) {
		if (!key.equals("register"))
			return;
		int dot = value.lastIndexOf('.');
		try {
			Class.forName(value.substring(0, dot)).getMethod(value.substring(dot + 1), IWailaRegistrar.class).invoke(null, this);
		} catch (InvocationTargetException e) {
			throw new RuntimeException("WAILA callback " + value + " failed", e.getCause());
		} catch (Exception e) {
			throw new RuntimeException("WAILA callback " + value + " not found", e);
		}
	}

	public void addConfig(String modname, String keyname, boolean defvalue) {
		configDefaults.put(keyname, defvalue);
		configMods.put(keyname, modname);
	}

	public void registerStackProvider(IWailaDataProvider provider, Class block) {
		add(stackProviders, block, provider);
	}

	public void registerBodyProvider(IWailaDataProvider provider, Class block) {
		add(bodyProviders, block, provider);
	}

	public void registerNBTProvider(IWailaDataProvider provider, Class target) {
		add(nbtProviders, target, provider);
	}

	public void registerBodyProvider(IWailaEntityProvider provider, Class entity) {
		add(entityBodyProviders, entity, provider);
	}

	private static <T> void add(Map<Class, List<T>> map, Class cls, T provider) {
		List<T> list = map.get(cls);
		if (list == null)
			map.put(cls, list = new ArrayList<T>());
		list.add(provider);
	}

	/** Host side: the player's settings, each at the default it was added with (on when never added). */
	private final IWailaConfigHandler config = new IWailaConfigHandler() {
		public boolean getConfig(String key) {
			Boolean on = configDefaults.get(key);
			return on == null || on;
		}
	};

	/** Host side: the providers registered for a class the objects are instances of, in the order registered. */
	private static <T> List<T> providers(Map<Class, List<T>> map, Object... objects) {
		List<T> found = new ArrayList<T>();
		for (Map.Entry<Class, List<T>> e : map.entrySet())
			for (Object o : objects)
				if (e.getKey().isInstance(o)) {
					found.addAll(e.getValue());
					break;
				}
		return found;
	}

	/**
	 * Host side: the overlay's lines for the block hit, as WAILA builds them: the server's NBT
	 * providers fill the tag sent with it; the first stack a stack provider gives (or the block's
	 * picked stack) names it; then each body provider adds its lines.
	 */
	public List<String> blockLines(final World world, final MovingObjectPosition pos, EntityPlayerMP player) {
		final int x = pos.field_72311_b, y = pos.field_72312_c, z = pos.field_72309_d;
		final Block block = world.func_147439_a(x, y, z);
		final TileEntity tile = world.func_147438_o(x, y, z);
		final NBTTagCompound tag = new NBTTagCompound();
		if (tile != null)
			for (IWailaDataProvider p : providers(nbtProviders, block, tile))
				p.getNBTData(player, tile, tag, player.field_70170_p, x, y, z);
		IWailaDataAccessor accessor = new IWailaDataAccessor() {
			public World getWorld() {
				return world;
			}

			public Block getBlock() {
				return block;
			}

			public TileEntity getTileEntity() {
				return tile;
			}

			public MovingObjectPosition getPosition() {
				return pos;
			}

			public NBTTagCompound getNBTData() {
				return tag;
			}
		};
		ItemStack stack = null;
		for (IWailaDataProvider p : providers(stackProviders, block, tile))
			if (stack == null)
				stack = p.getWailaStack(accessor, config);
		if (stack == null)
			stack = block.getPickBlock(pos, world, x, y, z, player);
		List<String> lines = new ArrayList<String>();
		lines.add(stack != null ? stack.func_82833_r() : block.func_149739_a());
		for (IWailaDataProvider p : providers(bodyProviders, block, tile))
			lines = p.getWailaBody(stack, lines, accessor, config);
		return lines;
	}

	/** Host side: the overlay's lines for an entity: its name, then what each body provider adds. */
	public List<String> entityLines(Entity entity, EntityPlayerMP player) {
		List<String> lines = new ArrayList<String>();
		lines.add(entity.func_70005_c_());
		for (IWailaEntityProvider p : providers(entityBodyProviders, entity))
			lines = p.getWailaBody(entity, lines, new IWailaEntityAccessor() {
			}, config);
		return lines;
	}
}
