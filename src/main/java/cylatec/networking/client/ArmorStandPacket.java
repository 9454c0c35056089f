/*
 * Carries one item stack and a slot index to the client, where the stack is stored into
 * field_70460_b of the local player's field_71071_by at that index. toBytes and fromBytes keep the
 * same order (stack, then int), and handleClientSide runs on the decoded values.
 */
package cylatec.networking.client;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ArmorStandPacket extends ClientPacket
{
	public ItemStack armor = null;
	/**
	 * Index into field_70460_b. -1 leaves the array untouched; any other value must be a valid
	 * index of that array.
	 */
	public int armorslot = 0;

	public ArmorStandPacket()
	{

	}

	public ArmorStandPacket(ItemStack armor, int armorslot)
	{
		this.armor = armor;
		this.armorslot = armorslot;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		armor = ByteBufUtils.readItemStack(buf);
		armorslot = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeItemStack(buf, armor);
		buf.writeInt(armorslot);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void handleClientSide()
	{
		// -1 means no armor slot is updated
		if(armorslot != -1)
			Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70460_b[armorslot] = armor;
	}

	/**
	 * Reads the same layout as fromBytes, stack then int, straight from a raw buffer. It applies
	 * the result to the given player rather than to the local client player.
	 */
	private void handlePlayerArmorUpdate(ByteBuf packet, EntityPlayer player)
	{
		ItemStack armor = null;
		boolean armorslot = true;
		armor = ByteBufUtils.readItemStack(packet);
		int armorslot1 = packet.readInt();
		if(armorslot1 != -1)
			player.field_71071_by.field_70460_b[armorslot1] = armor;
	}

	public static class Handler extends ClientPacket.Handler<ArmorStandPacket>
	{
	}
}
