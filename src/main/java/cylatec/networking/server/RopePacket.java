package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.entity.item.EntityRope;
import cylatec.items.ItemRope;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

/**
 * Sent by the second click of ItemRope: the server puts a rope between the two points.
 */
public class RopePacket extends ServerPacket {

    private double x;
    private double y;
    private double z;
    private double x2;
    private double y2;
    private double z2;
    private double slack;

    public RopePacket() {}

    /**
     * Takes the second point; the first point and the slack are the ones ItemRope stored on the
     * client.
     */
    @SideOnly(Side.CLIENT)
    public RopePacket(double x, double y, double z) {
        this.x = ItemRope.x;
        this.y = ItemRope.y;
        this.z = ItemRope.z;
        this.x2 = x;
        this.y2 = y;
        this.z2 = z;
        this.slack = ItemRope.slack;
    }

    public void fromBytes(ByteBuf buffer) {
        x = buffer.readDouble();
        y = buffer.readDouble();
        z = buffer.readDouble();
        x2 = buffer.readDouble();
        y2 = buffer.readDouble();
        z2 = buffer.readDouble();
        slack = buffer.readDouble();
    }

    public void toBytes(ByteBuf buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
        buffer.writeDouble(x2);
        buffer.writeDouble(y2);
        buffer.writeDouble(z2);
        buffer.writeDouble(slack);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        ItemStack stack = player.func_70694_bm();
        if (stack == null || !(stack.func_77973_b() instanceof ItemRope))
            return;
        // The rope starts at the first point and reaches the second, as ClientUtil.renderRope
        // draws the preview.
        player.field_70170_p.func_72838_d(new EntityRope(player.field_70170_p, x, y, z, x2 - x, y2 - y, z2 - z, slack));
        // ItemRope takes the rope from the client's stack only; the server's stack is the one kept.
        if (!player.field_71075_bZ.field_75098_d && --stack.field_77994_a <= 0)
            player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
    }

    public static class Handler extends ServerPacket.Handler<RopePacket> {
    }
}
