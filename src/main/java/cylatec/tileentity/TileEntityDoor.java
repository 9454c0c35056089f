package cylatec.tileentity;

import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * A door's tile. A locked door keeps the id of the player it is locked to; only that player may
 * break it. The client gets both with the description packet, as the renderer shows the lock.
 */
public class TileEntityDoor extends TileEntity
{
	public boolean locked = false;
	/** The owner's id, or null while nobody has locked the door. */
	public UUID playerid;

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		locked = tag.func_74767_n("locked");
		// The id is saved as its two halves, and a door without them has no owner.
		if (tag.func_74764_b("playerMost"))
		{
			playerid = new UUID(tag.func_74763_f("playerMost"), tag.func_74763_f("playerLeast"));
		}
		else
		{
			playerid = null;
		}
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74757_a("locked", locked);
		if (playerid != null)
		{
			tag.func_74772_a("playerMost", playerid.getMostSignificantBits());
			tag.func_74772_a("playerLeast", playerid.getLeastSignificantBits());
		}
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound tag = new NBTTagCompound();
		func_145841_b(tag);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 3, tag);
	}
}
