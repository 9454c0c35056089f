/*
 * Carries a channel name and raw bytes from client to server. It acts only on MC3|DarkBeacon while
 * the player has a ContainerDarkBeacon open. The payload holds two big-endian ints, read through
 * DataInputStream, that become the beacon tile's primary and secondary effects. Wire order is the
 * UTF-8 channel, a short length, then the bytes.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import cylatec.Main;
import cylatec.container.ContainerDarkBeacon;
import cylatec.tileentity.TileEntityDarkBeacon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;

public class PayloadPacket extends ServerPacket {

    private String field_149562_a;
    private int field_149560_b;
    private byte[] field_149561_c;

    public PayloadPacket() {}

    @SideOnly(Side.CLIENT)
    public PayloadPacket(String channel, ByteBuf buffer) {
        this(channel, buffer.array());
    }

    @SideOnly(Side.CLIENT)
    public PayloadPacket(String channel, byte[] payload) {
        this.field_149562_a = channel;
        this.field_149561_c = payload;

        if (payload != null) {
            this.field_149560_b = payload.length;

            // Lengths of 32767 or more are refused, which keeps the count within the short written
            // in toBytes.
            if (this.field_149560_b >= Short.MAX_VALUE)
                throw new IllegalArgumentException("Payload may not be larger than 32k");
        }
    }

    public void fromBytes(ByteBuf buffer) {
        this.field_149562_a = ByteBufUtils.readUTF8String(buffer);
        this.field_149560_b = buffer.readShort();

        // With a length of zero or less, no bytes are read and field_149561_c stays null, so the
        // dark beacon handler lands in its catch and only logs.
        if (this.field_149560_b > 0 && this.field_149560_b < Short.MAX_VALUE) {
            this.field_149561_c = new byte[this.field_149560_b]; // Create an array with the length copied just before this
            buffer.readBytes(field_149561_c);
        }
    }

    public void toBytes(ByteBuf buffer) {
        ByteBufUtils.writeUTF8String(buffer, this.field_149562_a);
        buffer.writeShort((short) this.field_149560_b);
        if (this.field_149561_c != null)
            buffer.writeBytes(this.field_149561_c);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        if ("MC3|DarkBeacon".equals(this.field_149562_a) && player.field_71070_bA instanceof ContainerDarkBeacon) {
            try {
                DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(field_149561_c));
                int i = inputStream.readInt();
                int j = inputStream.readInt();
                ContainerDarkBeacon container = (ContainerDarkBeacon) player.field_71070_bA;
                Slot slot = container.func_75139_a(0);

                // Slot 0 must hold an item. One item is taken from it before the effects are set,
                // and an empty slot leaves the effects unchanged.
                if (slot.func_75216_d()) {
                    slot.func_75209_a(1);

                    TileEntityDarkBeacon te = container.func_148327_e();
                    te.setPrimaryEffect(i);
                    te.setSecondaryEffect(j);
                    te.func_70296_d();
                }
            } catch (Exception e) {
                Main.LOGGER.error("Couldn't set dark beacon", e);
            }
        }
    }

    public static class Handler extends ServerPacket.Handler<PayloadPacket> {
    }
}
