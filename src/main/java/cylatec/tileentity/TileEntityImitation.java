package cylatec.tileentity;

import java.util.List;

import cylatec.Main;
import cylatec.networking.client.ImitationUpdateTileEntityPacket;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * The tile of an imitation block: the block and metadata it looks like (air while it imitates
 * nothing), and the imitated block's own tile entity when it has one. That inner tile sits at
 * this tile's place and is ticked with it.
 */
public class TileEntityImitation extends TileEntity
{
	private Block block = Blocks.field_150350_a;
	private byte meta = 0;
	private TileEntity tile;
	/** The inner tile's description as last sent, so it is sent again only when it changes. */
	private NBTTagCompound lastSent;

	public Block getBlock()
	{
		return block;
	}

	public byte getMeta()
	{
		return meta;
	}

	/** The imitated block's own tile entity, or null. */
	public TileEntity getTileEntity()
	{
		return tile;
	}

	@Override
	public boolean canUpdate()
	{
		return true;
	}

	@Override
	public void func_145845_h()
	{
		if (tile != null)
		{
			tile.func_145834_a(field_145850_b);
			tile.field_145851_c = field_145851_c;
			tile.field_145848_d = field_145848_d;
			tile.field_145849_e = field_145849_e;
			if (tile.canUpdate())
			{
				tile.func_145845_h();
			}
			if (!field_145850_b.field_72995_K)
			{
				update(field_145850_b.field_73010_i);
			}
		}
	}

	/**
	 * Sends the inner tile's description, wrapped so the client hands it on to the inner tile, to
	 * every player within 128 blocks, when it differs from the one last sent. Players who come
	 * later get it inside this tile's own description.
	 */
	private void update(List<EntityPlayerMP> list)
	{
		Packet packet = tile.func_145844_m();
		if (!(packet instanceof S35PacketUpdateTileEntity))
		{
			return;
		}
		NBTTagCompound tag = ((S35PacketUpdateTileEntity) packet).func_148857_g();
		if (tag == null || tag.equals(lastSent))
		{
			return;
		}
		lastSent = tag;
		for (EntityPlayerMP player : list)
		{
			// 16384 = 128 * 128. Each player gets its own message, as a message writes its bytes
			// only once.
			if (player.func_70092_e(field_145851_c, field_145848_d, field_145849_e) <= 16384)
			{
				Main.network.sendTo(new ImitationUpdateTileEntityPacket((S35PacketUpdateTileEntity) packet), player);
			}
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		block = Block.func_149729_e(tag.func_74762_e("block"));
		meta = tag.func_74771_c("meta");
		// The inner tile is saved whole, with its id, and made anew from it.
		tile = tag.func_74764_b("tile") ? TileEntity.func_145827_c(tag.func_74775_l("tile")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("block", Block.func_149682_b(block));
		tag.func_74774_a("meta", meta);
		if (tile != null)
		{
			NBTTagCompound inner = new NBTTagCompound();
			tile.func_145841_b(inner);
			tag.func_74782_a("tile", inner);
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
