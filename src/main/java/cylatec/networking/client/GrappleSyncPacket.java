/*
 * Sends one player's grapple item, held as an NBT compound, to the client. The client rebuilds an
 * ItemStack from it and stores it with MC3DataPlayer.setGrappleItem. A null stack stays null
 * through the constructor and the handler, which clears the item on the client.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

public class GrappleSyncPacket extends ClientPacket {

	private int entityId = 0;
	/**
	 * Kept as NBT rather than ItemStack so it can go through the PacketBuffer tag helpers. Null
	 * means no item.
	 */
	private NBTTagCompound stack;

	public GrappleSyncPacket() {

	}

	public GrappleSyncPacket(EntityPlayer player, ItemStack stack) {
		entityId = player.func_145782_y();
		this.stack = stack == null ? null : stack.func_77955_b(new NBTTagCompound());
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		entityId = buf.readInt();
		try
		{
			stack = new PacketBuffer(buf).func_150793_b();
		}
		catch (IOException e)
		{
			// The exception is only printed. stack then keeps its previous value, which is null
			// for a packet made with the no-argument constructor, so the handler would clear the
			// item.
			e.printStackTrace();
		}
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(entityId);
		try
		{
			new PacketBuffer(buf).func_150786_a(stack);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide() {
		Minecraft mc = Minecraft.func_71410_x();
		// The local player is matched by id first, so its own data is updated from field_71439_g
		// without a world lookup. Any other id goes through func_73045_a and may yield no entity.
		Entity entity = entityId == mc.field_71439_g.func_145782_y() ? mc.field_71439_g : mc.field_71441_e.func_73045_a(entityId);
		if(entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			MC3DataPlayer data = MC3DataPlayer.get(player);
			data.setGrappleItem(stack == null ? null : ItemStack.func_77949_a(stack));
		}
	}

	public static class Handler extends ClientPacket.Handler<GrappleSyncPacket> { }
}
