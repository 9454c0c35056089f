package cylatec.networking.server;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import cylatec.MC3DataPlayer;
import cylatec.entity.item.EntityMetroidShip;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Sent by the command visor: the player's gunship lands at the given spot.
 */
public class ShipPacket extends ServerPacket {

    private double x;
    private double y;
    private double z;

    public ShipPacket() {}

    public ShipPacket(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void fromBytes(ByteBuf buffer) {
        x = buffer.readDouble();
        y = buffer.readDouble();
        z = buffer.readDouble();
    }

    public void toBytes(ByteBuf buffer) {
        buffer.writeDouble(x);
        buffer.writeDouble(y);
        buffer.writeDouble(z);
    }

    @Override
    public void handleServerSide(EntityPlayerMP player) {
        MC3DataPlayer data = MC3DataPlayer.get(player);
        if (!data.hasShip)
            return;

        // As in PlanetTravelPacket, the ship comes with a new id, so the one left elsewhere is no
        // longer the player's.
        data.shipID = UUID.randomUUID();
        EntityMetroidShip ship = new EntityMetroidShip(player.field_70170_p);
        ship.func_70012_b(x, y, z, player.field_70177_z, 0F);
        ship.setOwner(player.func_146103_bH().getId(), player.func_70005_c_());
        ship.setShipUUID(data.shipID);
        ship.setShipTag(data.shipUpgrades);
        ship.setVersion((byte) 1);
        player.field_70170_p.func_72838_d(ship);
    }

    public static class Handler extends ServerPacket.Handler<ShipPacket> {
    }
}
