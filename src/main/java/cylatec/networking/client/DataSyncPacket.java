/*
 * Copies per-entity state from MC3Data or MC3DataPlayer into a packet and writes it back into the
 * client's copy for the entity with the same id. Every packet carries the id, frozen and darkRes;
 * the player flag then decides whether the player-only block follows, so toBytes and fromBytes
 * must list that block in the same order. On the client the entity is looked up in the client
 * world. Only a player entity with the flag set gets the full update; any other living entity gets
 * frozen and darkRes.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3Data;
import cylatec.MC3DataPlayer;
import cylatec.api.data.LockOn;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;

public class DataSyncPacket extends ClientPacket {
	private int entityId = 0;
	
	/**
	 * True only when built from an EntityPlayer; it decides whether the player-only fields exist
	 * on the wire at all.
	 */
	private boolean player = false;
	
	private boolean morph = false;
	private boolean screw = false;
	private boolean hasShip = false;
	private int frozen = 0;
	private byte darkRes;
	private float phazon;
	
	private byte boost = (byte) 0;
	/**
	 * Ordinal of the HyperType. The client indexes HyperType.values() with it, so both sides need
	 * the same enum order.
	 */
	private byte hyper;
	private byte charge;
	
	/**
	 * NBT form of data.lock, or null when the player has no lock.
	 */
	NBTTagCompound lock;
	
	private float y;
	private float a;
	
	public DataSyncPacket() {
		
	}

	public DataSyncPacket(EntityLivingBase entity) {
		entityId = entity.func_145782_y();
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			morph = data.morph;
			screw = data.screw;
			boost = data.boost;
			frozen = data.frozen;
			darkRes = data.darkRes;
			hyper = (byte) data.getHyperType().ordinal();
			phazon = data.phazon;
			hasShip = data.hasShip;
			charge = data.charge;
			if (data.lock != null) {
				lock = new NBTTagCompound();
				LockOn.writeToNBT(data.lock, lock);
			}
			else
				lock = null;
			y = data.gY;
			a = data.gA;
			this.player = true;
		} else {
			MC3Data data = MC3Data.get(entity);
			frozen = data.frozen;
			darkRes = data.darkRes;
			this.player = false;
		}
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		frozen = buf.readInt();
		darkRes = buf.readByte();
		player = buf.readBoolean();
		if(player) {
			hasShip = buf.readBoolean();
			morph = buf.readBoolean();
			screw = buf.readBoolean();
			hyper = buf.readByte();
			boost = buf.readByte();
			phazon = buf.readFloat();
			charge = buf.readByte();
			// A null lock is passed through as a null tag, and the handler then clears lock.
			lock = ByteBufUtils.readTag(buf);
			y = buf.readFloat();
			a = buf.readFloat();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		buf.writeInt(frozen);
		// Writes exactly one byte, which matches the readByte in fromBytes.
		buf.writeBytes(new byte[]{darkRes});
		buf.writeBoolean(player);
		if(player) {
			buf.writeBoolean(hasShip);
			buf.writeBoolean(morph);
			buf.writeBoolean(screw);
			buf.writeBytes(new byte[]{hyper});
			buf.writeByte(boost);
			buf.writeFloat(phazon);
			buf.writeByte(charge);
			ByteBufUtils.writeTag(buf, lock);
			buf.writeFloat(y);
			buf.writeFloat(a);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		// An id not present in the client world gives no entity, and the instanceof check then
		// skips the update.
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(entityId);
		if(entity instanceof EntityLivingBase) {
			// A player entity whose packet was built without the player flag falls through to the
			// else branch. This is because only frozen and darkRes were sent.
			if(entity instanceof EntityPlayer && player) {
				EntityPlayer player = (EntityPlayer) entity;
				MC3DataPlayer data = MC3DataPlayer.get(player);
				data.morph = morph;
				data.screw = screw;
				data.setHyperType(HyperType.values()[hyper]);
				// boost dropped below 100: reset the step height
				if(boost < 100 & data.boost >= 100 && player.field_70138_W > 0.5F) player.field_70138_W = 0.5F;
				data.boost = boost;
				data.frozen = frozen;
				data.darkRes = darkRes;
				data.phazon = phazon;
				data.hasShip = hasShip;
				// The local player's charge is kept as the client holds it; only other players
				// take the server value.
				if(player != Minecraft.func_71410_x().field_71439_g) {
					data.charge = charge;
				}
				
				if (lock == null) {
					data.lock = null;
				}
				else {
					data.lock = LockOn.readFromNBT(lock, player.field_70170_p);
				}
				data.gY = y;
				data.gA = a;
			} else {
				MC3Data data = MC3Data.get((EntityLivingBase) entity);
				data.frozen = frozen;
				data.darkRes = darkRes;
			}
		}
	}
	
	public static class Handler extends ClientPacket.Handler<DataSyncPacket> { }

}
