/*
 * Sends settings from a GuiBossSpawner to the server, which applies them to a
 * TileEntityBossSpawner at the position written first in the payload. On the client the GUI writes
 * the bytes. The server stores the buffer in fromBytes and reads it in handleServerSide.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.client.gui.GuiBossSpawner;
import cylatec.tileentity.TileEntityBossSpawner;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BossSpawnerSetPacket extends ServerPacket {

    @SideOnly(Side.CLIENT)
    GuiBossSpawner gui;

    ByteBuf buf;

    public BossSpawnerSetPacket()
    {
    }

    @SideOnly(Side.CLIENT)
    public BossSpawnerSetPacket(GuiBossSpawner gui)
    {
        this.gui = gui;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.buf = buf;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        gui.write(buf);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player)
    {
        World world = player.field_70170_p;
        // The three position ints must be read before tile.read, which consumes the rest of the
        // buffer.
        int tx = buf.readInt();
        int ty = buf.readInt();
        int tz = buf.readInt();
        // The distance is checked before the tile lookup, so a block past 64.0 on func_70092_e
        // from the block centre is never looked up.
        if (player.func_70092_e(tx + 0.5D, ty + 0.5D, tz + 0.5D) > 64.0D)
        {
            return;
        }
        TileEntity te = world.func_147438_o(tx, ty, tz);
        if (te instanceof TileEntityBossSpawner)
        {
            TileEntityBossSpawner tile = (TileEntityBossSpawner) te;
            tile.read(buf);
            tile.func_70296_d();
        }
    }

    public static class Handler extends ServerPacket.Handler<BossSpawnerSetPacket>
    {

    }
}
