/*
 * Sends a lock-on target and two floats from client to server. The client constructors also store
 * the lock, and in the second form gY and gA, in the local player's MC3DataPlayer, so both sides
 * hold the same state. The wire form is a flag, the lock id byte, then three ints for a block or
 * one int entity id, then y and angle.
 */
package cylatec.networking.server;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.MC3DataPlayer;
import cylatec.api.data.LockOn;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

public class LockPacket extends ServerPacket {

    /**
     * When locktype is true, the packet is a block lock that uses lockx, locky and lockz. When
     * false, it is an entity lock that uses id, where a negative id means no target.
     */
    private boolean locktype = false;
    private int id = -1;
    private int lockx = 0;
    private int locky = 0;
    private int lockz = 0;
    private byte lockId = 0;

    private float y;
    private float angle;

    public LockPacket() {}

    /**
     * This form leaves y and angle at 0, and the server still copies those zeros into gY and gA.
     */
    @SideOnly(Side.CLIENT)
    public LockPacket(LockOn lock) {
        MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g).lock = lock;

        if (lock != null) {
            this.lockId = lock.id;
            // The assignment both records the lock kind and branches on it. A null lock keeps the
            // defaults, which decode as an entity lock with id -1 and so clear the server's lock.
            if (this.locktype = lock.isBlock) {
                this.lockx = lock.bX;
                this.locky = lock.bY;
                this.lockz = lock.bZ;
            }
            else {
                Entity entity = lock.entity.get();
                if (entity != null)
                    this.id = entity.func_145782_y();
                else
                    this.id = -1;
            }
        }
    }

    @SideOnly(Side.CLIENT)
    public LockPacket(LockOn lock, float y, float angle) {
        MC3DataPlayer data = MC3DataPlayer.get(Minecraft.func_71410_x().field_71439_g);
        data.lock = lock;
        data.gY = y;
        data.gA = angle;

        if (lock != null) {
            this.lockId = lock.id;
            if (this.locktype = lock.isBlock) {
                this.lockx = lock.bX;
                this.locky = lock.bY;
                this.lockz = lock.bZ;
            }
            else {
                Entity entity = lock.entity.get();
                if (entity != null)
                    this.id = entity.func_145782_y();
                else
                    this.id = -1;
            }
        }

        this.y = y;
        this.angle = angle;
    }

    public void fromBytes(ByteBuf buffer) {
        locktype = buffer.readBoolean();
        lockId = buffer.readByte();
        if (locktype) {
            lockx = buffer.readInt();
            locky = buffer.readInt();
            lockz = buffer.readInt();
        }
        else
            id = buffer.readInt();

        y = buffer.readFloat();
        angle = buffer.readFloat();
    }

    public void toBytes(ByteBuf buffer) {
        buffer.writeBoolean(locktype);
        // Writes exactly one byte, which matches readByte in fromBytes.
        buffer.writeBytes(new byte[] { lockId });
        if (locktype) {
            buffer.writeInt(lockx);
            buffer.writeInt(locky);
            buffer.writeInt(lockz);
        }
        else
            buffer.writeInt(id);

        buffer.writeFloat(y);
        buffer.writeFloat(angle);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        if (locktype)
            data.lock = new LockOn(lockx, locky, lockz, lockId);
        else if (id < 0)
            data.lock = null;
        else {
            // The id is resolved in the sender's world. A missing or non-living entity clears the
            // lock instead of failing.
            Entity entity = player.field_70170_p.func_73045_a(id);
            if (entity instanceof EntityLivingBase) {
                data.lock = new LockOn((EntityLivingBase) entity, lockId);
            }
            else
                data.lock = null;
        }

        data.gY = y;
        data.gA = angle;
    }

    public static class Handler extends ServerPacket.Handler<LockPacket> {
    }
}
