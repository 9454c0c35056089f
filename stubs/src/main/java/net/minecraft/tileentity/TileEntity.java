// Stand-in for the host game's TileEntity: a block's own state, with its place, its NBT and its saved name.
package net.minecraft.tileentity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
	/** Host side: the names tile entities are saved under, both ways, as registered. */
	private static final Map<Class, String> classToName = new HashMap<Class, String>();
	private static final Map<String, Class> nameToClass = new HashMap<String, Class>();

	public World field_145850_b; // worldObj
	public int field_145851_c; // xCoord
	public int field_145848_d; // yCoord
	public int field_145849_e; // zCoord

	public static void func_145826_a(Class cls, String name) { // addMapping
		if (nameToClass.containsKey(name))
			throw new IllegalArgumentException("Duplicate id: " + name);
		nameToClass.put(name, cls);
		classToName.put(cls, name);
	}

	public void func_145839_a(NBTTagCompound tag) { // readFromNBT
		field_145851_c = tag.func_74762_e("x");
		field_145848_d = tag.func_74762_e("y");
		field_145849_e = tag.func_74762_e("z");
	}

	/** Fails for a class that was never registered, as it could not be loaded again. */
	public void func_145841_b(NBTTagCompound tag) { // writeToNBT
		String name = classToName.get(getClass());
		if (name == null)
			throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
		tag.func_74778_a("id", name);
		tag.func_74768_a("x", field_145851_c);
		tag.func_74768_a("y", field_145848_d);
		tag.func_74768_a("z", field_145849_e);
	}

	/** A new tile of the class saved under the tag's id, loaded from the tag; null for an unknown id. */
	public static TileEntity func_145827_c(NBTTagCompound tag) { // createAndLoadEntity
		Class cls = nameToClass.get(tag.func_74779_i("id"));
		if (cls == null)
			return null;
		try {
			TileEntity tile = (TileEntity) cls.newInstance();
			tile.func_145839_a(tag);
			return tile;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public World func_145831_w() { // getWorldObj
		return field_145850_b;
	}

	public void func_145834_a(World world) { // setWorldObj
		field_145850_b = world;
	}

	public int func_145832_p() { // getBlockMetadata
		return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
	}

	public void func_145845_h() { // updateEntity
	}

	/** Forge: whether the world ticks this tile. */
	public boolean canUpdate() {
		return true;
	}

	/** The stand-in keeps no chunks to save, so there is nothing to mark. */
	public void func_70296_d() { // markDirty
	}

	public Packet func_145844_m() { // getDescriptionPacket
		return null;
	}

	/** Forge: a description packet for this tile arrived on the client. */
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
	}

	/** Forge. */
	@SideOnly(Side.CLIENT)
	public boolean shouldRenderInPass(int pass) {
		return pass == 0;
	}
}
