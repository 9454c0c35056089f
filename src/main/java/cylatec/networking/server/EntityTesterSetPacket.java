/*
 * Sends settings from a GuiEntityTester to a TileEntityEntityTester. The client writes them
 * through gui.write. The server keeps the raw buffer in fromBytes and parses it only in
 * handleServerSide, reading each field by position, so that read order must match what gui.write
 * emits.
 */
package cylatec.networking.server;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;

import cylatec.Main;
import cylatec.client.gui.GuiEntityTester;
import cylatec.tileentity.TileEntityEntityTester;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class EntityTesterSetPacket extends ServerPacket {

    @SideOnly(Side.CLIENT)
    GuiEntityTester gui;

    ByteBuf buf;

    public final ArrayList<String> entities = new ArrayList<String>();

    /**
     * This constructor is the one used on receipt: entities holds "Player" plus every key of
     * EntityList.field_75625_b, and only names in this list are accepted.
     */
    public EntityTesterSetPacket() {
        entities.add("Player");
        entities.addAll(EntityList.field_75625_b.keySet());
    }

    @SideOnly(Side.CLIENT)
    public EntityTesterSetPacket(GuiEntityTester gui) {
        this.gui = gui;
    }

    public void fromBytes(ByteBuf buffer) {
        buf = buffer;
    }

    public void toBytes(ByteBuf buffer) {
        gui.write(buffer);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        World world = player.field_70170_p;
        int tx = buf.readInt();
        int ty = buf.readInt();
        int tz = buf.readInt();

        // Nothing is read or changed when func_72899_e is false, or when func_70092_e to the point
        // 0.5 past each coordinate exceeds 64.0.
        if (!world.func_72899_e(tx, ty, tz) || player.func_70092_e(tx + 0.5D, ty + 0.5D, tz + 0.5D) > 64.0D)
            return;

        TileEntity te = world.func_147438_o(tx, ty, tz);
        if (te instanceof TileEntityEntityTester) {
            TileEntityEntityTester tile = (TileEntityEntityTester) te;

            tile.mode = buf.readByte();
            tile.relative = buf.readBoolean();

            tile.x = buf.readDouble();
            tile.y = buf.readDouble();
            tile.z = buf.readDouble();
            tile.x2r = buf.readDouble();

            // Mode 0 reads both y2h and z2, mode 1 reads only y2h, and other modes read neither,
            // so the byte layout depends on mode.
            if (tile.mode == 0 || tile.mode == 1) {
                tile.y2h = buf.readDouble();
                if (tile.mode == 0)
                    tile.z2 = buf.readDouble();
            }

            tile.min = buf.readShort();
            tile.max = buf.readShort();

            // All bytes left are read as UTF-8 names. Clearing first makes the new list replace
            // the old one, and an unknown name is skipped with a warning.
            tile.enabled.clear();
            while (buf.readableBytes() > 0) {
                String name = ByteBufUtils.readUTF8String(buf);
                if (entities.contains(name))
                    tile.enabled.add(name);
                else
                    Main.LOGGER.warn("[EntityTester]: Invalid entity ID: " + name + ", ignoring");
            }

            tile.func_70296_d();
        }
    }

    public static class Handler extends ServerPacket.Handler<EntityTesterSetPacket> {
    }

}
