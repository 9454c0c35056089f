/*
 * Copies the player's MC3DataPlayer state from the server into the client's own copy. The server
 * constructor snapshots the fields, and toBytes and fromBytes move them in a fixed order.
 * handleClientSide writes them onto the data of the client's player, converting hyper back from an
 * enum ordinal.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.HyperType;
import cylatec.MC3DataPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class SelfSyncPacket extends ClientPacket {

    private boolean morph = false, screw = false, hasShip = false;
    private int frozen = 0;
    private byte darkRes, hyper, boost = 0, charge;
    private float phazon;

    public SelfSyncPacket()
    {

    }

    public SelfSyncPacket(EntityPlayer player)
    {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        morph = data.morph;
        screw = data.screw;
        boost = data.boost;
        frozen = data.frozen;
        darkRes = data.darkRes;
        // Sent as the enum ordinal, so HyperType must have the same constant order on both sides
        // and few enough constants to fit a byte.
        hyper = (byte) data.getHyperType().ordinal();
        phazon = data.phazon;
        hasShip = data.hasShip;
        charge = data.charge;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The read order must match toBytes exactly: an int, a byte, three booleans, two bytes, a
        // float and a byte.
        frozen = buf.readInt();
        darkRes = buf.readByte();
        hasShip = buf.readBoolean();
        morph = buf.readBoolean();
        screw = buf.readBoolean();
        hyper = buf.readByte();
        boost = buf.readByte();
        phazon = buf.readFloat();
        charge = buf.readByte();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(frozen);
        buf.writeBytes(new byte[]{darkRes});
        buf.writeBoolean(hasShip);
        buf.writeBoolean(morph);
        buf.writeBoolean(screw);
        buf.writeBytes(new byte[]{hyper});
        buf.writeByte(boost);
        buf.writeFloat(phazon);
        buf.writeByte(charge);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
        MC3DataPlayer data = MC3DataPlayer.get(player);
        data.morph = morph;
        data.screw = screw;
        // An ordinal outside HyperType.values() throws ArrayIndexOutOfBoundsException here.
        data.setHyperType(HyperType.values()[hyper]);
        // Runs before data.boost is overwritten, because it compares the old value with the new
        // one. For example, an old boost of 100, a new boost of 40 and a field_70138_W of 1.0
        // lower field_70138_W to 0.5. If the old boost was already below 100, nothing changes.
        if ((boost < 100) & (data.boost >= 100) & (player.field_70138_W > 0.5F))
        {
            player.field_70138_W = 0.5F;
        }
        data.boost = boost;
        data.frozen = frozen;
        data.darkRes = darkRes;
        data.phazon = phazon;
        data.hasShip = hasShip;
        if (player != Minecraft.func_71410_x().field_71439_g)
        {
            data.charge = charge;
        }
    }

    public static class Handler extends ClientPacket.Handler<SelfSyncPacket>
    {

    }
}
