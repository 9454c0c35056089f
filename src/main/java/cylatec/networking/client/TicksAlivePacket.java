/*
 * Syncs one entity's field_70173_aa counter to the client, identifying the entity by the id from
 * func_145782_y. Both values travel as ints.
 */
package cylatec.networking.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class TicksAlivePacket extends ClientPacket {

    private int id, ticks;

    public TicksAlivePacket()
    {
        // The -1 placeholders are overwritten by fromBytes before the packet is handled.
        ticks = -1;
        id = -1;
    }

    public TicksAlivePacket(Entity entity)
    {
        this.id = entity.func_145782_y();
        this.ticks = entity.field_70173_aa;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        id = buf.readInt();
        ticks = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(id);
        buf.writeInt(ticks);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void handleClientSide()
    {
        Entity e;
        // If no entity with that id exists in the client world, the packet has no effect.
        if ((e = Minecraft.func_71410_x().field_71441_e.func_73045_a(id)) != null)
        {
            e.field_70173_aa = ticks;
        }
    }

    public static class Handler extends ClientPacket.Handler<TicksAlivePacket>
    {

    }
}
