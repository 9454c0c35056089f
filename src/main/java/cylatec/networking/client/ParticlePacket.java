/*
 * Asks the client to spawn a particle at a point, sent as a one-byte id plus three doubles written
 * and read in the same order. The client maps the id to a particle and hands it to field_71452_i.
 * When the id has no match, it logs a warning instead.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.Main;
import cylatec.client.particle.EntityFXPufferGas;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.EntityFX;

public class ParticlePacket extends ClientPacket {

    /**
     * Starts at -1, which matches no case, so a packet that was never filled in only logs a
     * warning.
     */
    private byte id = -1;
    private double x, y, z;

    public ParticlePacket()
    {

    }

    public ParticlePacket(byte id, double x, double y, double z)
    {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        id = buf.readByte();
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeByte(id);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        EntityFX particle = null;
        switch (id)
        {
            // Ids 0 and 1 both make an EntityFXPufferGas and differ only in the final boolean
            // passed to it.
            case 0:
                particle = new EntityFXPufferGas(Minecraft.func_71410_x().field_71441_e, x, y, z, false);
                break;
            case 1:
                particle = new EntityFXPufferGas(Minecraft.func_71410_x().field_71441_e, x, y, z, true);
                break;
        }

        if (particle != null)
        {
            Minecraft.func_71410_x().field_71452_i.func_78873_a(particle);
        }
        else
        {
            Main.LOGGER.warn("invalid particle id: " + id);
        }
    }

    public static class Handler extends ClientPacket.Handler<ParticlePacket>
    {

    }
}
